/*
 * Abstract binding for the fragment_transations_item layout. It exposes one TextView,
 * textViewRawTxType, and two variables: a Transactions value and a WalletTransationsClickCallback.
 * Subclasses implement both setters, while the getters only return the stored fields. As in the
 * other bindings, the short inflate and bind overloads pass DataBindingUtil's default component to
 * the deprecated versions, which supply the layout id to ViewDataBinding.
 */
package org.solrilin.node.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solrilin.node.android.R;
import org.solrilin.node.android.model.Transactions;
import org.solrilin.node.android.ui.wallet.WalletTransationsClickCallback;

public abstract class FragmentTransationsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewRawTxType;

    /**
     * Item data for this row, which may be null until the adapter sets it.
     */
    @Bindable
    protected Transactions mTransactions;

    /**
     * Click handler for the row; it may be null.
     */
    @Bindable
    protected WalletTransationsClickCallback mCallback;

    /**
     * textViewRawTxType is the only view this layout exposes by id. _localFieldCount is the number
     * of observable slots the base class tracks.
     */
    protected FragmentTransationsItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView textViewRawTxType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewRawTxType = textViewRawTxType;
    }

    public abstract void setTransactions(@Nullable Transactions transactions);

    @Nullable
    public Transactions getTransactions() {
        return mTransactions;
    }

    public abstract void setCallback(@Nullable WalletTransationsClickCallback callback);

    @Nullable
    public WalletTransationsClickCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static FragmentTransationsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root the layout is inflated detached and attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransationsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransationsItemBinding>inflateInternal(inflater, R.layout.fragment_transations_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTransationsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransationsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Never attaches, so the caller must add the returned root view.
        return ViewDataBinding.<FragmentTransationsItemBinding>inflateInternal(inflater, R.layout.fragment_transations_item, null, false, component);
    }

    @NonNull
    public static FragmentTransationsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransationsItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds to a view already inflated from fragment_transations_item instead of inflating a
        // new one.
        return (FragmentTransationsItemBinding)bind(component, view, R.layout.fragment_transations_item);
    }
}
