/*
 * Gives typed fields for the six views of the fragment_wallet_account layout. Callers either
 * inflate that layout through an inflate method or wrap a view already inflated from it through
 * bind. Both paths run through ViewDataBinding, which creates the binding object, and the
 * constructor only stores the views it is handed. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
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

import org.solrilin.node.android.R;

/**
 * Binding for the account manager: account spinner, add and rename buttons, and the selected
 * account's address, QR code and balance. No variables.
 */
public abstract class FragmentWalletAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddAccount;

  @NonNull
  public final Button btnRenameAccount;

  @NonNull
  public final ImageView imageQrcode;

  @NonNull
  public final Spinner spinnerCurrentAccount;

  @NonNull
  public final TextView textViewAccountAddress;

  @NonNull
  public final TextView textViewAccountBalance;

  /**
   * The views arrive already found and cast by the subclass, in this parameter order;
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected FragmentWalletAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddAccount, Button btnRenameAccount, ImageView imageQrcode, Spinner spinnerCurrentAccount, TextView textViewAccountAddress, TextView textViewAccountBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAccount = btnAddAccount;
    this.btnRenameAccount = btnRenameAccount;
    this.imageQrcode = imageQrcode;
    this.spinnerCurrentAccount = spinnerCurrentAccount;
    this.textViewAccountAddress = textViewAccountAddress;
    this.textViewAccountBalance = textViewAccountBalance;
  }

  @NonNull
  public static FragmentWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as passing the default component explicitly; the root is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentWalletAccountBinding>inflateInternal(inflater, R.layout.fragment_wallet_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // left unattached.
    return ViewDataBinding.<FragmentWalletAccountBinding>inflateInternal(inflater, R.layout.fragment_wallet_account, null, false, component);
  }

  @NonNull
  public static FragmentWalletAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_wallet_account.
    return (FragmentWalletAccountBinding)bind(component, view, R.layout.fragment_wallet_account);
  }
}
