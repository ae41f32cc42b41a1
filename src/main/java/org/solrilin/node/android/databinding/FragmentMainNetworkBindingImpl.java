/*
 * Concrete binding for the main network tab. The public constructor has mapBindings walk the
 * inflated tree once into a 16-slot array, using sViewsWithIds to place each view that has an id.
 * The private constructor then casts each slot into the base class's fields. From then on the
 * class tracks one dirty bit: invalidateAll raises it and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package org.solrilin.node.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solrilin.node.android.R;

/**
 * This layout binds nothing (the fragment writes the figures itself), so the dirty flag only
 * records that the single initial pass is still pending.
 */
public class FragmentMainNetworkBindingImpl extends FragmentMainNetworkBinding {

  /**
   * No included layouts, so mapBindings has nothing to merge in.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each number is the view's slot in the bindings array and must agree with the casts in the
    // private constructor. For example, slot 15 becomes nodeEmpty, so renumbering it here alone
    // would cast the wrong view.
    sViewsWithIds.put(R.id.network, 1);
    sViewsWithIds.put(R.id.textView_current_node, 2);
    sViewsWithIds.put(R.id.textView_node_version, 3);
    sViewsWithIds.put(R.id.textView_protocol_version, 4);
    sViewsWithIds.put(R.id.textView_connections, 5);
    sViewsWithIds.put(R.id.textView_active, 6);
    sViewsWithIds.put(R.id.textView_block_height, 7);
    sViewsWithIds.put(R.id.textView_environment, 8);
    sViewsWithIds.put(R.id.textView_difficulty, 9);
    sViewsWithIds.put(R.id.textView_hashps, 10);
    sViewsWithIds.put(R.id.textView_stake_difficulty, 11);
    sViewsWithIds.put(R.id.textView_poolsize, 12);
    sViewsWithIds.put(R.id.textView_allmempooltix, 13);
    sViewsWithIds.put(R.id.textView_current_update, 14);
    sViewsWithIds.put(R.id.node_empty, 15);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with all bits set, so the binding counts as pending before the constructor runs
   * invalidateAll, which narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentMainNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root at 0, then the views with ids in layout order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * The cast order follows the base constructor's parameters, not the slot numbers. For example,
   * textViewActive comes third and reads slot 6.
   */
  private FragmentMainNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ScrollView) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        );
    // mapBindings puts the root in slot 0.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag on the root. setRootTag then tags the root with this binding so that a
    // later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Raises the single bit so the first pass runs. That pass only clears the bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is always read and written under this object's lock, so a write here is visible to
    // a later hasPendingBindings or executeBindings.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, whether it is the initial -1 or the 0x1 set by invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, since the base class declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can report a change.
    return false;
  }


  @Override
  protected void executeBindings() {
    // Only clears the bit; the views keep whatever text was last written into them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
