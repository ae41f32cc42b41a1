/*
 * Abstract binding for the fragment_node_list layout. It exposes the add button, the ll layout,
 * the RecyclerView and the current-node Spinner, plus one adapter variable. setAdapter is left to
 * the subclass, which places the adapter on the RecyclerView, while getAdapter only returns the
 * stored field. The short inflate and bind overloads pass DataBindingUtil's default component to
 * the deprecated versions, which supply the layout id.
 */
package org.solrilin.node.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solrilin.node.android.R;
import org.solrilin.node.android.ui.node.NodeConfigAdapter;

public abstract class FragmentNodeListBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddNode;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView nodeList;

    @NonNull
    public final Spinner spinnerCurrentNode;

    /**
     * Adapter meant for nodeList; it may be null.
     */
    @Bindable
    protected NodeConfigAdapter mAdapter;

    /**
     * The views arrive already located in the inflated tree. _localFieldCount is the number of
     * observable slots the base class tracks.
     */
    protected FragmentNodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAddNode, LinearLayout ll, RecyclerView nodeList, Spinner spinnerCurrentNode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNode = btnAddNode;
        this.ll = ll;
        this.nodeList = nodeList;
        this.spinnerCurrentNode = spinnerCurrentNode;
    }

    public abstract void setAdapter(@Nullable NodeConfigAdapter adapter);

    @Nullable
    public NodeConfigAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentNodeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root the layout is inflated detached and attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNodeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNodeListBinding>inflateInternal(inflater, R.layout.fragment_node_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNodeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Never attaches, so the caller must add the returned root view.
        return ViewDataBinding.<FragmentNodeListBinding>inflateInternal(inflater, R.layout.fragment_node_list, null, false, component);
    }

    @NonNull
    public static FragmentNodeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNodeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_node_list instead of inflating a new one.
        return (FragmentNodeListBinding)bind(component, view, R.layout.fragment_node_list);
    }
}
