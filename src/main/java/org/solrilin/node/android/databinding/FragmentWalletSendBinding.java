/*
 * Gives typed fields for the seven views of the fragment_wallet_send layout: two buttons, two
 * material text inputs, two text views and a LinearLayout row. Callers get an instance by
 * inflating that layout with an inflate method or by wrapping an already inflated view with bind.
 * Either way ViewDataBinding creates the object, and the constructor only keeps the views it
 * receives. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package org.solrilin.node.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.solrilin.node.android.R;

/**
 * Binding for the send screen: balance, address and amount inputs, scan and send buttons, and
 * the result row. No variables.
 */
public abstract class FragmentWalletSendBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button buttonGoScan;

  @NonNull
  public final LinearLayout llTradeResult;

  @NonNull
  public final TextInputLayout sendAmount;

  @NonNull
  public final TextInputLayout sendToAddress;

  @NonNull
  public final TextView textViewAccountBalance;

  @NonNull
  public final TextView textViewSendResult;

  /**
   * The subclass supplies each view already cast, in this order; _localFieldCount counts the
   * observed fields, and the subclass passes 0 because nothing is observed.
   */
  protected FragmentWalletSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, Button buttonGoScan, LinearLayout llTradeResult, TextInputLayout sendAmount, TextInputLayout sendToAddress, TextView textViewAccountBalance, TextView textViewSendResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.buttonGoScan = buttonGoScan;
    this.llTradeResult = llTradeResult;
    this.sendAmount = sendAmount;
    this.sendToAddress = sendToAddress;
    this.textViewAccountBalance = textViewAccountBalance;
    this.textViewSendResult = textViewSendResult;
  }

  @NonNull
  public static FragmentWalletSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only for layout parameters, and the caller adds the
    // returned root view to a parent.
    return ViewDataBinding.<FragmentWalletSendBinding>inflateInternal(inflater, R.layout.fragment_wallet_send, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletSendBinding inflate(@NonNull LayoutInflater inflater) {
    // This ends up inflating with no parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentWalletSendBinding>inflateInternal(inflater, R.layout.fragment_wallet_send, null, false, component);
  }

  @NonNull
  public static FragmentWalletSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_wallet_send.
    return (FragmentWalletSendBinding)bind(component, view, R.layout.fragment_wallet_send);
  }
}
