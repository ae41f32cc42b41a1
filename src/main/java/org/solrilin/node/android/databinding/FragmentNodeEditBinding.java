/*
 * Binds the node-edit form layout to a NodeConfig held in mNode and exposes its input layouts,
 * buttons, switch and text views as final fields. A caller gets an instance from one of the static
 * inflate or bind methods, all of which load or check the layout fragment_node_edit, and then
 * passes a model to setNode. The concrete subclass does the actual view updates. getNode only
 * returns the last model set, which may be null.
 */
package org.solrilin.node.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.solrilin.node.android.R;
import org.solrilin.node.android.model.NodeConfig;

public abstract class FragmentNodeEditBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextInputLayout nodeEditDescription;

  @NonNull
  public final TextInputLayout nodeEditHost;

  @NonNull
  public final TextInputLayout nodeEditLoginPass;

  @NonNull
  public final TextInputLayout nodeEditLoginUser;

  @NonNull
  public final TextInputLayout nodeEditName;

  @NonNull
  public final TextInputLayout nodeEditPort;

  @NonNull
  public final TextInputLayout nodeEditUpdateTime;

  @NonNull
  public final Switch switchSecure;

  @NonNull
  public final TextView tvNodeEditHelper;

  @NonNull
  public final TextView tvNodeEditTip;

  /**
   * Model the form currently shows. The subclass's setNode writes it, and it is read both when
   * values are pushed into views and when form edits are written back, so it can be null until a
   * node is set.
   */
  @Bindable
  protected NodeConfig mNode;

  /**
   * The subclass has already located the views in the inflated hierarchy. _localFieldCount is how
   * many observable model fields the subclass tracks for change callbacks.
   */
  protected FragmentNodeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonSave, TextInputLayout nodeEditDescription,
      TextInputLayout nodeEditHost, TextInputLayout nodeEditLoginPass,
      TextInputLayout nodeEditLoginUser, TextInputLayout nodeEditName,
      TextInputLayout nodeEditPort, TextInputLayout nodeEditUpdateTime, Switch switchSecure,
      TextView tvNodeEditHelper, TextView tvNodeEditTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.nodeEditDescription = nodeEditDescription;
    this.nodeEditHost = nodeEditHost;
    this.nodeEditLoginPass = nodeEditLoginPass;
    this.nodeEditLoginUser = nodeEditLoginUser;
    this.nodeEditName = nodeEditName;
    this.nodeEditPort = nodeEditPort;
    this.nodeEditUpdateTime = nodeEditUpdateTime;
    this.switchSecure = switchSecure;
    this.tvNodeEditHelper = tvNodeEditHelper;
    this.tvNodeEditTip = tvNodeEditTip;
  }

  /**
   * Abstract so that the subclass can mark the binding dirty and schedule a rebind as well as
   * store the model.
   */
  public abstract void setNode(@Nullable NodeConfig node);

  @Nullable
  public NodeConfig getNode() {
    return mNode;
  }

  /**
   * Convenience form that uses the default binding component; root and attachToRoot are passed
   * through unchanged to the component-taking overload.
   */
  @NonNull
  public static FragmentNodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNodeEditBinding>inflateInternal(inflater, R.layout.fragment_node_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentNodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNodeEditBinding>inflateInternal(inflater, R.layout.fragment_node_edit, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The overload it calls casts the result for
   * fragment_node_edit, so the view must come from that layout.
   */
  public static FragmentNodeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNodeEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNodeEditBinding)bind(component, view, R.layout.fragment_node_edit);
  }
}
