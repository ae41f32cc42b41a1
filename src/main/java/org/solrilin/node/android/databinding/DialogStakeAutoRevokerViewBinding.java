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
import org.solrilin.rpcclient.AutoRevokerConfig;

/**
 * Data binding base for dialog_stake_auto_revoker_view, exposing one bindable variable, the auto
 * revoker config.
 */
public abstract class DialogStakeAutoRevokerViewBinding extends ViewDataBinding {
  /**
   * The generated Impl writes this field in setRevokerConfig, and getRevokerConfig reads it back.
   */
  @Bindable
  protected AutoRevokerConfig mRevokerConfig;

  protected DialogStakeAutoRevokerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the generated Impl, which also marks the binding dirty and schedules a rebind;
   * assigning mRevokerConfig directly would not refresh the views.
   */
  public abstract void setRevokerConfig(@Nullable AutoRevokerConfig revokerConfig);

  @Nullable
  public AutoRevokerConfig getRevokerConfig() {
    return mRevokerConfig;
  }

  @NonNull
  public static DialogStakeAutoRevokerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStakeAutoRevokerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to the data binding runtime so the matching Impl class is created for
    // this layout.
    return ViewDataBinding.<DialogStakeAutoRevokerViewBinding>inflateInternal(inflater, R.layout.dialog_stake_auto_revoker_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStakeAutoRevokerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, under the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStakeAutoRevokerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing root null and attachToRoot false leaves attaching to the caller.
    return ViewDataBinding.<DialogStakeAutoRevokerViewBinding>inflateInternal(inflater, R.layout.dialog_stake_auto_revoker_view, null, false, component);
  }

  @NonNull
  public static DialogStakeAutoRevokerViewBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from dialog_stake_auto_revoker_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStakeAutoRevokerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout to a DialogStakeAutoRevokerViewBinding
    // subclass; a view from another layout fails here.
    return (DialogStakeAutoRevokerViewBinding)bind(component, view, R.layout.dialog_stake_auto_revoker_view);
  }
}
