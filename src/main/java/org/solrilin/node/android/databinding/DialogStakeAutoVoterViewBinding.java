/*
 * Declares the data-binding holder for the dialog that shows an AutoVoterConfig and leaves the
 * work of putting the config into views to a subclass. Every inflate and bind overload ends in
 * ViewDataBinding with the dialog_stake_auto_voter_view layout. The non-deprecated overloads
 * supply DataBindingUtil's default component. Callers hand a config to setVoterConfig and can read
 * it back with getVoterConfig.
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
import org.solrilin.rpcclient.AutoVoterConfig;

public abstract class DialogStakeAutoVoterViewBinding extends ViewDataBinding {
  @Bindable
  protected AutoVoterConfig mVoterConfig;

  protected DialogStakeAutoVoterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding returned by inflate or bind decides how the config reaches
   * the views; null is accepted.
   */
  public abstract void setVoterConfig(@Nullable AutoVoterConfig voterConfig);

  @Nullable
  public AutoVoterConfig getVoterConfig() {
    return mVoterConfig;
  }

  @NonNull
  public static DialogStakeAutoVoterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil, and null if none
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStakeAutoVoterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStakeAutoVoterViewBinding>inflateInternal(inflater, R.layout.dialog_stake_auto_voter_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStakeAutoVoterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStakeAutoVoterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStakeAutoVoterViewBinding>inflateInternal(inflater, R.layout.dialog_stake_auto_voter_view, null, false, component);
  }

  @NonNull
  public static DialogStakeAutoVoterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStakeAutoVoterViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding and casts the result to this
    // type.
    return (DialogStakeAutoVoterViewBinding)bind(component, view, R.layout.dialog_stake_auto_voter_view);
  }
}
