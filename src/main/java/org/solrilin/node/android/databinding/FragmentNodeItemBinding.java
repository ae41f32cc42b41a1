/*
 * Abstract binding for the fragment_node_item layout. It holds the four views the layout exposes
 * by id, the node and callback variables, and static factories that inflate the layout or attach
 * to an existing view. Subclasses implement the two setters so that setting a variable schedules a
 * rebind, while the getters only return the stored field. The inflate and bind overloads without a
 * component forward to the ones that take DataBindingUtil's default component, and those hand the
 * layout id to ViewDataBinding.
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
import org.solrilin.node.android.model.NodeConfig;
import org.solrilin.node.android.ui.node.NodeClickCallback;

public abstract class FragmentNodeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout host;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nodeId;

    /**
     * Node whose fields the item shows. The subclass reads it when binding and passes it to the
     * click callback.
     */
    @Bindable
    protected NodeConfig mNode;

    @Bindable
    protected NodeClickCallback mCallback;

    /**
     * _localFieldCount tells the base class how many observable slots it may register listeners
     * for. The views arrive already located in the inflated tree.
     */
    protected FragmentNodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView description, LinearLayout host, TextView name, TextView nodeId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.host = host;
        this.name = name;
        this.nodeId = nodeId;
    }

    public abstract void setNode(@Nullable NodeConfig node);

    @Nullable
    public NodeConfig getNode() {
        return mNode;
    }

    public abstract void setCallback(@Nullable NodeClickCallback callback);

    @Nullable
    public NodeClickCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static FragmentNodeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root the layout is inflated detached and attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNodeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNodeItemBinding>inflateInternal(inflater, R.layout.fragment_node_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNodeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentNodeItemBinding>inflateInternal(inflater, R.layout.fragment_node_item, null, false, component);
    }

    @NonNull
    public static FragmentNodeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNodeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_node_item instead of inflating a new one.
        return (FragmentNodeItemBinding)bind(component, view, R.layout.fragment_node_item);
    }
}
