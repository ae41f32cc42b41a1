/*
 * Turns an inflated fragment_wallet_send tree into the send binding. mapBindings fills an
 * eight-entry slot array, with the root ScrollView at 0 and each view whose id appears in
 * sViewsWithIds at its listed slot, and the constructor casts those slots into the parent's seven
 * fields. The only state is mDirtyFlags, read and written under the instance lock: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package org.solrilin.node.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solrilin.node.android.R;

/**
 * The layout binds nothing, so the dirty flag only records that the initial pass is pending.
 */
public class FragmentWalletSendBindingImpl extends FragmentWalletSendBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Gives one slot per view id, from 1 to 7; for example ll_trade_result goes to slot 6 and
    // becomes llTradeResult as a LinearLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textView_account_balance, 1);
    sViewsWithIds.put(R.id.send_to_address, 2);
    sViewsWithIds.put(R.id.button_go_scan, 3);
    sViewsWithIds.put(R.id.send_amount, 4);
    sViewsWithIds.put(R.id.btn_send, 5);
    sViewsWithIds.put(R.id.ll_trade_result, 6);
    sViewsWithIds.put(R.id.textView_send_result, 7);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentWalletSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0 and the views with ids at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentWalletSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read in the parent's parameter order, so they come as 5, 3, 6, 4, 2, 1, 7.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-bits -1L start value with the single flag and schedules the first pass
    // through requestRebind.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind.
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
