/*
 * Exposes the empty-state layout's text view and add-node button as final fields, with no model
 * variable. Instances come from the static inflate and bind methods, each of which loads or checks
 * the layout fragment_node_empty through the Data Binding library. The overloads without a
 * component pass the default binding component.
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

public abstract class FragmentNodeEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNode;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located in the inflated hierarchy.
   */
  protected FragmentNodeEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNode, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNode = btnAddNode;
    this.textView = textView;
  }

  @NonNull
  public static FragmentNodeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNodeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNodeEmptyBinding>inflateInternal(inflater, R.layout.fragment_node_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentNodeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNodeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNodeEmptyBinding>inflateInternal(inflater, R.layout.fragment_node_empty, null, false, component);
  }

  /**
   * Binds an existing view, which must have been inflated from fragment_node_empty for the cast in
   * the overload it calls to hold.
   */
  public static FragmentNodeEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNodeEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNodeEmptyBinding)bind(component, view, R.layout.fragment_node_empty);
  }
}
