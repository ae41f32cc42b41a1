/*
 * Base of the data binding for the wallet fee dialog. It holds the fee views and the WalletInfo to
 * show, and leaves setInfo to a subclass. Every inflate and bind overload ends in ViewDataBinding,
 * which inflates or reads dialog_wallet_fee and returns the binding matched to that layout.
 * Overloads without a component argument use the default component from DataBindingUtil.
 */
package org.solrilin.node.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solrilin.node.android.R;
import org.solrilin.rpcclient.WalletInfo;

/**
 * Abstract data binding for the wallet fee dialog; the Impl shows info.paytxfee and
 * info.total_fees.
 */
public abstract class DialogWalletFeeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final TextView textViewWalletFeePaytxfee;

  @NonNull
  public final TextView textViewWalletFeeTotal;

  /**
   * Stays null until a subclass stores a value. getInfo returns this same reference without
   * copying it.
   */
  @Bindable
  protected WalletInfo mInfo;

  /**
   * The views arrive already found and cast. The third argument is passed unchanged to
   * ViewDataBinding.
   */
  protected DialogWalletFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFee, TextView textViewWalletFeePaytxfee, TextView textViewWalletFeeTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFee = llFee;
    this.textViewWalletFeePaytxfee = textViewWalletFeePaytxfee;
    this.textViewWalletFeeTotal = textViewWalletFeeTotal;
  }

  /**
   * Abstract, so storing the value and refreshing the views is left to the subclass.
   */
  public abstract void setInfo(@Nullable WalletInfo info);

  @Nullable
  public WalletInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static DialogWalletFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers of this overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot through lets ViewDataBinding attach the result to root when
    // asked.
    return ViewDataBinding.<DialogWalletFeeBinding>inflateInternal(inflater, R.layout.dialog_wallet_fee, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWalletFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned tree is unattached.
    return ViewDataBinding.<DialogWalletFeeBinding>inflateInternal(inflater, R.layout.dialog_wallet_fee, null, false, component);
  }

  @NonNull
  public static DialogWalletFeeBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, for example one inflated by a fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_wallet_fee.
    return (DialogWalletFeeBinding)bind(component, view, R.layout.dialog_wallet_fee);
  }
}
