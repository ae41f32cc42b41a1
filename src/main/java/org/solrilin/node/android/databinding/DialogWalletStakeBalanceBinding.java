/*
 * Declares the data-bound view holder for the stake balance dialog: one LinearLayout, thirteen
 * TextViews for stake and balance figures, and the WalletInfo they display. The static inflate and
 * bind methods route into ViewDataBinding, which inflates or wraps the layout and returns the
 * concrete subclass. setInfo is abstract, so that subclass stores the value and schedules the text
 * update. getInfo returns whatever setInfo last stored, or null before any call.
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

public abstract class DialogWalletStakeBalanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStakeBalance;

  @NonNull
  public final TextView textViewWalletImmatureBalance;

  @NonNull
  public final TextView textViewWalletLegacyBalance;

  @NonNull
  public final TextView textViewWalletMined;

  @NonNull
  public final TextView textViewWalletRefunds;

  @NonNull
  public final TextView textViewWalletRewards;

  @NonNull
  public final TextView textViewWalletStakedBalanceExpired;

  @NonNull
  public final TextView textViewWalletStakedBalanceImmature;

  @NonNull
  public final TextView textViewWalletStakedBalanceLive;

  @NonNull
  public final TextView textViewWalletStakedBalanceMempool;

  @NonNull
  public final TextView textViewWalletStakedBalanceMissed;

  @NonNull
  public final TextView textViewWalletStakedBalanceRevoked;

  @NonNull
  public final TextView textViewWalletStakedBalanceVoted;

  @NonNull
  public final TextView textViewWalletTotalStakedBalance;

  @Bindable
  protected WalletInfo mInfo;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the stake balance
   * subclass passes zero.
   */
  protected DialogWalletStakeBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llStakeBalance, TextView textViewWalletImmatureBalance,
      TextView textViewWalletLegacyBalance, TextView textViewWalletMined,
      TextView textViewWalletRefunds, TextView textViewWalletRewards,
      TextView textViewWalletStakedBalanceExpired, TextView textViewWalletStakedBalanceImmature,
      TextView textViewWalletStakedBalanceLive, TextView textViewWalletStakedBalanceMempool,
      TextView textViewWalletStakedBalanceMissed, TextView textViewWalletStakedBalanceRevoked,
      TextView textViewWalletStakedBalanceVoted, TextView textViewWalletTotalStakedBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStakeBalance = llStakeBalance;
    this.textViewWalletImmatureBalance = textViewWalletImmatureBalance;
    this.textViewWalletLegacyBalance = textViewWalletLegacyBalance;
    this.textViewWalletMined = textViewWalletMined;
    this.textViewWalletRefunds = textViewWalletRefunds;
    this.textViewWalletRewards = textViewWalletRewards;
    this.textViewWalletStakedBalanceExpired = textViewWalletStakedBalanceExpired;
    this.textViewWalletStakedBalanceImmature = textViewWalletStakedBalanceImmature;
    this.textViewWalletStakedBalanceLive = textViewWalletStakedBalanceLive;
    this.textViewWalletStakedBalanceMempool = textViewWalletStakedBalanceMempool;
    this.textViewWalletStakedBalanceMissed = textViewWalletStakedBalanceMissed;
    this.textViewWalletStakedBalanceRevoked = textViewWalletStakedBalanceRevoked;
    this.textViewWalletStakedBalanceVoted = textViewWalletStakedBalanceVoted;
    this.textViewWalletTotalStakedBalance = textViewWalletTotalStakedBalance;
  }

  /**
   * Implementations store info, mark it dirty and request a rebind; a null value clears the bound
   * texts.
   */
  public abstract void setInfo(@Nullable WalletInfo info);

  @Nullable
  public WalletInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static DialogWalletStakeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
    // deprecated ones that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletStakeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog_wallet_stake_balance layout through the data binding
    // library and casts the resulting binding to this type.
    return ViewDataBinding.<DialogWalletStakeBalanceBinding>inflateInternal(inflater, R.layout.dialog_wallet_stake_balance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWalletStakeBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletStakeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is created detached, with no layout params from a
    // parent.
    return ViewDataBinding.<DialogWalletStakeBalanceBinding>inflateInternal(inflater, R.layout.dialog_wallet_stake_balance, null, false, component);
  }

  @NonNull
  public static DialogWalletStakeBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletStakeBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the layout id tells the base class which binding to create,
    // so view should come from dialog_wallet_stake_balance.
    return (DialogWalletStakeBalanceBinding)bind(component, view, R.layout.dialog_wallet_stake_balance);
  }
}
