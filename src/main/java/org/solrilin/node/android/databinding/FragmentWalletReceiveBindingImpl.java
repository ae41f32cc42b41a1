/*
 * Builds the receive screen binding from its root ScrollView. mapBindings walks the view tree and
 * puts each view whose id is in sViewsWithIds into its slot, and the constructor casts the slots
 * to the parent's fields. No variables or observed fields exist, so onFieldChange never asks for a
 * rebind. The dirty flag, changed only under the instance lock, is raised by invalidateAll and
 * cleared by executeBindings, and hasPendingBindings reads it.
 */
package org.solrilin.node.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solrilin.node.android.R;

/**
 * The layout binds nothing, so the dirty flag only records that the initial pass is pending.
 */
public class FragmentWalletReceiveBindingImpl extends FragmentWalletReceiveBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Gives the slot number for each view id; request_amount sits in slot 5, which is cast to
    // TextInputLayout for requestAmount.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.spinner_current_account, 1);
    sViewsWithIds.put(R.id.textView_account_address, 2);
    sViewsWithIds.put(R.id.image_qrcode, 3);
    sViewsWithIds.put(R.id.textView_account_balance, 4);
    sViewsWithIds.put(R.id.request_amount, 5);
    sViewsWithIds.put(R.id.btn_new_address, 6);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentWalletReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0 and the views with ids at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentWalletReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, so the slots are read as 6, 3, 5, 1, 2,
    // 4.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (android.widget.Spinner) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's tag; setRootTag then links the root view to this binding so that the
    // binding can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later instead of binding right away.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind: the layout has no variables.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
