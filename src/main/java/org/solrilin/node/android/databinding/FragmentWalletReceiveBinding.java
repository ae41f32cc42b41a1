/*
 * Gives typed fields for the six views of the fragment_wallet_receive layout, including a material
 * TextInputLayout for the requested amount. The inflate methods inflate that layout, and the bind
 * methods wrap a view already inflated from it. Both go through ViewDataBinding to create the
 * binding object, while the constructor just keeps the views passed in. Each overload without a
 * component forwards DataBindingUtil's default component to its deprecated counterpart.
 */
package org.solrilin.node.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.solrilin.node.android.R;

/**
 * Binding for the receive screen: account spinner, address, QR code, balance, requested amount
 * and the new-address button. No variables.
 */
public abstract class FragmentWalletReceiveBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNewAddress;

  @NonNull
  public final ImageView imageQrcode;

  @NonNull
  public final TextInputLayout requestAmount;

  @NonNull
  public final Spinner spinnerCurrentAccount;

  @NonNull
  public final TextView textViewAccountAddress;

  @NonNull
  public final TextView textViewAccountBalance;

  /**
   * Expects the views already located and cast by the subclass, in this parameter order;
   * _localFieldCount is how many observed fields the binding tracks, and the subclass passes 0.
   */
  protected FragmentWalletReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNewAddress, ImageView imageQrcode, TextInputLayout requestAmount, Spinner spinnerCurrentAccount, TextView textViewAccountAddress, TextView textViewAccountBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewAddress = btnNewAddress;
    this.imageQrcode = imageQrcode;
    this.requestAmount = requestAmount;
    this.spinnerCurrentAccount = spinnerCurrentAccount;
    this.textViewAccountAddress = textViewAccountAddress;
    this.textViewAccountBalance = textViewAccountBalance;
  }

  @NonNull
  public static FragmentWalletReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentWalletReceiveBinding>inflateInternal(inflater, R.layout.fragment_wallet_receive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is inflated without a parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters and stays
    // unattached.
    return ViewDataBinding.<FragmentWalletReceiveBinding>inflateInternal(inflater, R.layout.fragment_wallet_receive, null, false, component);
  }

  @NonNull
  public static FragmentWalletReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_wallet_receive.
    return (FragmentWalletReceiveBinding)bind(component, view, R.layout.fragment_wallet_receive);
  }
}
