/*
 * Base of the data binding for the main network tab. It keeps typed references to the scroll view,
 * the fragment container and thirteen text views found in fragment_main_network. Every inflate and
 * bind overload hands the layout id to ViewDataBinding, which returns the binding registered for
 * that layout. The subclass's constructor fills the fields, and the class itself writes no text
 * into them.
 */
package org.solrilin.node.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solrilin.node.android.R;

/**
 * Binding for the network tab; it has no variables, only the node figures, the panel that holds
 * them and the empty-node container.
 */
public abstract class FragmentMainNetworkBinding extends ViewDataBinding {
  /**
   * Only this field and nodeEmpty have types other than TextView. A view mismatch shows up as
   * ClassCastException in the subclass's casts.
   */
  @NonNull
  public final android.widget.ScrollView network;

  /**
   * Holds a fragment whose content is chosen outside this class.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView nodeEmpty;

  /**
   * This text view and the twelve after it are only references. Nothing in the binding sets their
   * text, so the code using the binding sets and refreshes it.
   */
  @NonNull
  public final android.widget.TextView textViewActive;

  @NonNull
  public final android.widget.TextView textViewAllmempooltix;

  @NonNull
  public final android.widget.TextView textViewBlockHeight;

  @NonNull
  public final android.widget.TextView textViewConnections;

  @NonNull
  public final android.widget.TextView textViewCurrentNode;

  @NonNull
  public final android.widget.TextView textViewCurrentUpdate;

  @NonNull
  public final android.widget.TextView textViewDifficulty;

  @NonNull
  public final android.widget.TextView textViewEnvironment;

  @NonNull
  public final android.widget.TextView textViewHashps;

  @NonNull
  public final android.widget.TextView textViewNodeVersion;

  @NonNull
  public final android.widget.TextView textViewPoolsize;

  @NonNull
  public final android.widget.TextView textViewProtocolVersion;

  @NonNull
  public final android.widget.TextView textViewStakeDifficulty;

  /**
   * The parameter order must match the casts in FragmentMainNetworkBindingImpl, where each view
   * comes from a fixed slot of the bindings array. Swapping two TextView arguments would still
   * compile but would put the wrong view in a field.
   */
  protected FragmentMainNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ScrollView network
      , androidx.fragment.app.FragmentContainerView nodeEmpty
      , android.widget.TextView textViewActive
      , android.widget.TextView textViewAllmempooltix
      , android.widget.TextView textViewBlockHeight
      , android.widget.TextView textViewConnections
      , android.widget.TextView textViewCurrentNode
      , android.widget.TextView textViewCurrentUpdate
      , android.widget.TextView textViewDifficulty
      , android.widget.TextView textViewEnvironment
      , android.widget.TextView textViewHashps
      , android.widget.TextView textViewNodeVersion
      , android.widget.TextView textViewPoolsize
      , android.widget.TextView textViewProtocolVersion
      , android.widget.TextView textViewStakeDifficulty
      ) {
    // _localFieldCount goes to ViewDataBinding unchanged; FragmentMainNetworkBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.network = network;
    this.nodeEmpty = nodeEmpty;
    this.textViewActive = textViewActive;
    this.textViewAllmempooltix = textViewAllmempooltix;
    this.textViewBlockHeight = textViewBlockHeight;
    this.textViewConnections = textViewConnections;
    this.textViewCurrentNode = textViewCurrentNode;
    this.textViewCurrentUpdate = textViewCurrentUpdate;
    this.textViewDifficulty = textViewDifficulty;
    this.textViewEnvironment = textViewEnvironment;
    this.textViewHashps = textViewHashps;
    this.textViewNodeVersion = textViewNodeVersion;
    this.textViewPoolsize = textViewPoolsize;
    this.textViewProtocolVersion = textViewProtocolVersion;
    this.textViewStakeDifficulty = textViewStakeDifficulty;
  }

  /**
   * Unlike the overloads below, this one lets the caller pass a parent so the root gets that
   * parent's layout params.
   */
  @NonNull
  public static FragmentMainNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, so root must then be a real
    // container.
    return ViewDataBinding.<FragmentMainNetworkBinding>inflateInternal(inflater, R.layout.fragment_main_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, matching the no-parent overload above.
    return ViewDataBinding.<FragmentMainNetworkBinding>inflateInternal(inflater, R.layout.fragment_main_network, null, false, component);
  }

  /**
   * Unlike inflate, this is not annotated NonNull. It binds a tree that some other code already
   * inflated.
   */
  public static FragmentMainNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id, which picks the binding class for it.
   */
  @Deprecated
  public static FragmentMainNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_main_network.
    return (FragmentMainNetworkBinding)bind(component, view, R.layout.fragment_main_network);
  }
}
