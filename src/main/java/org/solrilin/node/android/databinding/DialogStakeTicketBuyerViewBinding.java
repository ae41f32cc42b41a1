/*
 * Declares the data-binding holder for the dialog that shows a TicketBuyerConfig and leaves the
 * work of putting the config into views to a subclass. All inflate and bind overloads end in
 * ViewDataBinding using the dialog_stake_ticket_buyer_view layout. The non-deprecated overloads
 * pass DataBindingUtil's default component. Callers hand a config to setBuyerConfig and can read
 * it back with getBuyerConfig.
 */
package org.solrilin.node.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solrilin.node.android.R;
import org.solrilin.rpcclient.TicketBuyerConfig;

public abstract class DialogStakeTicketBuyerViewBinding extends ViewDataBinding {
  @Bindable
  protected TicketBuyerConfig mBuyerConfig;

  protected DialogStakeTicketBuyerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding returned by inflate or bind decides how the config reaches
   * the views; null is accepted.
   */
  public abstract void setBuyerConfig(@Nullable TicketBuyerConfig buyerConfig);

  @Nullable
  public TicketBuyerConfig getBuyerConfig() {
    return mBuyerConfig;
  }

  @NonNull
  public static DialogStakeTicketBuyerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil, and null if none
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStakeTicketBuyerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStakeTicketBuyerViewBinding>inflateInternal(inflater, R.layout.dialog_stake_ticket_buyer_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStakeTicketBuyerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStakeTicketBuyerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller places the root.
    return ViewDataBinding.<DialogStakeTicketBuyerViewBinding>inflateInternal(inflater, R.layout.dialog_stake_ticket_buyer_view, null, false, component);
  }

  @NonNull
  public static DialogStakeTicketBuyerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStakeTicketBuyerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding and casts the result to this
    // type.
    return (DialogStakeTicketBuyerViewBinding)bind(component, view, R.layout.dialog_stake_ticket_buyer_view);
  }
}
