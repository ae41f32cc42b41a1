/*
 * Abstract binding for dialog_stake_ticket_fee_view that exposes the fee text view and routes
 * every inflate and bind call to the data binding runtime, which creates the concrete subclass.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads that take one.
 */
package org.solrilin.node.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solrilin.node.android.R;

/**
 * Binding for the ticket fee view dialog; it has no variables, only the fee text view.
 */
public abstract class DialogStakeTicketFeeViewBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor from the view found for that id, so it is never
   * reassigned.
   */
  @NonNull
  public final TextView textViewFee;

  protected DialogStakeTicketFeeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFee = textViewFee;
  }

  @NonNull
  public static DialogStakeTicketFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStakeTicketFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStakeTicketFeeViewBinding>inflateInternal(inflater, R.layout.dialog_stake_ticket_fee_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStakeTicketFeeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStakeTicketFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<DialogStakeTicketFeeViewBinding>inflateInternal(inflater, R.layout.dialog_stake_ticket_fee_view, null, false, component);
  }

  @NonNull
  public static DialogStakeTicketFeeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStakeTicketFeeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding for this layout; the cast fails with ClassCastException if
    // the view belongs to another layout.
    return (DialogStakeTicketFeeViewBinding)bind(component, view, R.layout.dialog_stake_ticket_fee_view);
  }
}
