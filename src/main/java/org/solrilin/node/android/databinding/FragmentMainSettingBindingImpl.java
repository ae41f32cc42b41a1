/*
 * Concrete binding for the settings tab. The public constructor has mapBindings collect the root
 * and seven views with ids into an 8-slot array. The private constructor casts each slot into the
 * matching base field. The class holds one dirty bit, which invalidateAll raises and
 * executeBindings clears, and no view is written during binding.
 */
package org.solrilin.node.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solrilin.node.android.R;

/**
 * Has no variables and no observed fields, so a pass through executeBindings only clears the flag.
 */
public class FragmentMainSettingBindingImpl extends FragmentMainSettingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers follow layout order. For example, slot 1 becomes textViewVersion, which is
    // passed last to the super constructor.
    sViewsWithIds.put(R.id.textView_version, 1);
    sViewsWithIds.put(R.id.btn_setting_version, 2);
    sViewsWithIds.put(R.id.btn_setting_qusetion, 3);
    sViewsWithIds.put(R.id.btn_setting_policy, 4);
    sViewsWithIds.put(R.id.btn_setting_service, 5);
    sViewsWithIds.put(R.id.btn_stake_node_manager, 6);
    sViewsWithIds.put(R.id.btn_setting_about, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1 and becomes 0x1 once the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentMainSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0, then the views with ids in layout order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMainSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reads the slots in the base constructor's order: 7, 4, 3, 5, 2, 6, 1.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (Button) bindings[4]
        , (Button) bindings[3]
        , (Button) bindings[5]
        , (Button) bindings[2]
        , (Button) bindings[6]
        , (TextView) bindings[1]
        );
    // The cast requires the layout's root to be a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Raises the bit so hasPendingBindings reports true until the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so nothing can report a change.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared under the same lock that invalidateAll uses to set it.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
