/*
 * Base of the data binding for the main settings tab. It holds six buttons and one text view found
 * by id in fragment_main_setting, and it has no variables. Every inflate and bind overload goes
 * through ViewDataBinding with this layout's id. The concrete subclass supplies the views through
 * the protected constructor.
 */
package org.solrilin.node.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solrilin.node.android.R;

/**
 * Binding for the settings tab; it has no variables, only the version text and the buttons.
 */
public abstract class FragmentMainSettingBinding extends ViewDataBinding {
  /**
   * Each button field is only a reference. The binding registers no click listener on any of them,
   * so that wiring happens in the code that uses the binding.
   */
  @NonNull
  public final Button btnSettingAbout;

  @NonNull
  public final Button btnSettingPolicy;

  @NonNull
  public final Button btnSettingQusetion;

  @NonNull
  public final Button btnSettingService;

  @NonNull
  public final Button btnSettingVersion;

  @NonNull
  public final Button btnStakeNodeManager;

  /**
   * The binding never writes to this field; the caller fills its text.
   */
  @NonNull
  public final TextView textViewVersion;

  /**
   * The order here is alphabetical, not layout order. FragmentMainSettingBindingImpl must cast its
   * slots in this same order; for example, the first button is read from slot 7.
   */
  protected FragmentMainSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSettingAbout, Button btnSettingPolicy, Button btnSettingQusetion,
      Button btnSettingService, Button btnSettingVersion, Button btnStakeNodeManager,
      TextView textViewVersion) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettingAbout = btnSettingAbout;
    this.btnSettingPolicy = btnSettingPolicy;
    this.btnSettingQusetion = btnSettingQusetion;
    this.btnSettingService = btnSettingService;
    this.btnSettingVersion = btnSettingVersion;
    this.btnStakeNodeManager = btnStakeNodeManager;
    this.textViewVersion = textViewVersion;
  }

  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root, so root must be non-null in that
    // case.
    return ViewDataBinding.<FragmentMainSettingBinding>inflateInternal(inflater, R.layout.fragment_main_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that place the root themselves: no parent, no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from a container.
    return ViewDataBinding.<FragmentMainSettingBinding>inflateInternal(inflater, R.layout.fragment_main_setting, null, false, component);
  }

  /**
   * Not annotated NonNull, unlike the inflate overloads. It binds a tree inflated elsewhere.
   */
  public static FragmentMainSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_main_setting.
    return (FragmentMainSettingBinding)bind(component, view, R.layout.fragment_main_setting);
  }
}
