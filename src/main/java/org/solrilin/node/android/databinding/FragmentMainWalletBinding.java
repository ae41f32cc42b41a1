/*
 * Declares the public API of the wallet screen binding: the views that have ids, three bindable
 * variables, and static helpers that inflate or bind the fragment_main_wallet layout. The fields
 * are final and set once by the constructor, and the implementing subclass supplies them from its
 * resolved view array. The subclass also implements the three abstract setters, which store values
 * in the protected m-fields and schedule a rebind. The getters here only return those stored
 * values. Callers normally get an instance through inflate or bind and then call the setters.
 */
package org.solrilin.node.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers hold this type. The concrete subclass chosen for the layout decides how the variables
 * reach the views.
 */
public abstract class FragmentMainWalletBinding extends ViewDataBinding {

    /**
     * Each public final field points at one view with an id in the layout and is set once in the
     * constructor. A screen's code uses these to attach listeners or change visibility directly.
     */
    @NonNull
    public final android.widget.Button buttonAccountManager;
    @NonNull
    public final android.widget.Button buttonBalanceStake;
    @NonNull
    public final android.widget.Button buttonWalletChangePass;
    @NonNull
    public final android.widget.Button buttonWalletEncrypt;
    @NonNull
    public final android.widget.Button buttonWalletLock;
    @NonNull
    public final android.widget.Button buttonWalletReceive;
    @NonNull
    public final android.widget.Button buttonWalletSend;
    @NonNull
    public final android.widget.Button buttonWalletUnlock;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.LinearLayout llTrade;
    @NonNull
    public final android.widget.LinearLayout llWalletBalance;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView nodeEmpty;
    @NonNull
    public final android.widget.TextView textViewWalletBalanceAvailable;
    @NonNull
    public final android.widget.TextView textViewWalletBalanceBalance;
    @NonNull
    public final android.widget.TextView textViewWalletBalanceUnconfirmed;
    @NonNull
    public final android.widget.TextView textViewWalletFee;
    @NonNull
    public final android.widget.ToggleButton toggleBalanceHidden;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView transactionsList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wallet;
    // variables
    @Bindable
    protected java.lang.Boolean mIsBalanceHidden;
    /**
     * Wallet data whose available balance and total fees are shown. The subclass reads it on each
     * binding pass.
     */
    @Bindable
    protected org.solrilin.rpcclient.WalletInfo mInfo;
    /**
     * Adapter assigned to transactionsList when the subclass runs its binding pass.
     */
    @Bindable
    protected org.solrilin.node.android.ui.wallet.WalletTransationsAdapter mAdapter;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * follow the same order as the fields, so a subclass must pass them in that order or views
     * land in the wrong fields.
     */
    protected FragmentMainWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonAccountManager
        , android.widget.Button buttonBalanceStake
        , android.widget.Button buttonWalletChangePass
        , android.widget.Button buttonWalletEncrypt
        , android.widget.Button buttonWalletLock
        , android.widget.Button buttonWalletReceive
        , android.widget.Button buttonWalletSend
        , android.widget.Button buttonWalletUnlock
        , android.widget.LinearLayout llTop
        , android.widget.LinearLayout llTrade
        , android.widget.LinearLayout llWalletBalance
        , androidx.fragment.app.FragmentContainerView nodeEmpty
        , android.widget.TextView textViewWalletBalanceAvailable
        , android.widget.TextView textViewWalletBalanceBalance
        , android.widget.TextView textViewWalletBalanceUnconfirmed
        , android.widget.TextView textViewWalletFee
        , android.widget.ToggleButton toggleBalanceHidden
        , androidx.recyclerview.widget.RecyclerView transactionsList
        , androidx.constraintlayout.widget.ConstraintLayout wallet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAccountManager = buttonAccountManager;
        this.buttonBalanceStake = buttonBalanceStake;
        this.buttonWalletChangePass = buttonWalletChangePass;
        this.buttonWalletEncrypt = buttonWalletEncrypt;
        this.buttonWalletLock = buttonWalletLock;
        this.buttonWalletReceive = buttonWalletReceive;
        this.buttonWalletSend = buttonWalletSend;
        this.buttonWalletUnlock = buttonWalletUnlock;
        this.llTop = llTop;
        this.llTrade = llTrade;
        this.llWalletBalance = llWalletBalance;
        this.nodeEmpty = nodeEmpty;
        this.textViewWalletBalanceAvailable = textViewWalletBalanceAvailable;
        this.textViewWalletBalanceBalance = textViewWalletBalanceBalance;
        this.textViewWalletBalanceUnconfirmed = textViewWalletBalanceUnconfirmed;
        this.textViewWalletFee = textViewWalletFee;
        this.toggleBalanceHidden = toggleBalanceHidden;
        this.transactionsList = transactionsList;
        this.wallet = wallet;
    }
    /**
     * Implemented by the subclass, which stores the value and marks its own dirty bit before
     * asking for a rebind.
     */
    public abstract void setIsBalanceHidden(@Nullable java.lang.Boolean IsBalanceHidden);
    @Nullable
    public java.lang.Boolean getIsBalanceHidden() {
        return mIsBalanceHidden;
    }
    public abstract void setInfo(@Nullable org.solrilin.rpcclient.WalletInfo Info);
    @Nullable
    public org.solrilin.rpcclient.WalletInfo getInfo() {
        return mInfo;
    }
    public abstract void setAdapter(@Nullable org.solrilin.node.android.ui.wallet.WalletTransationsAdapter Adapter);
    @Nullable
    public org.solrilin.node.android.ui.wallet.WalletTransationsAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Inflates into the given parent with the default DataBindingComponent. If attachToRoot is
     * false, the parent supplies layout parameters only.
     */
    @NonNull
    public static FragmentMainWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_main_wallet and returns its binding, typed by the
        // explicit type argument.
        return androidx.databinding.ViewDataBinding.<FragmentMainWalletBinding>inflateInternal(inflater, org.solrilin.node.android.R.layout.fragment_main_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainWalletBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMainWalletBinding>inflateInternal(inflater, org.solrilin.node.android.R.layout.fragment_main_wallet, null, false, component);
    }
    /**
     * Builds the binding for a view already inflated from fragment_main_wallet, using the default
     * component.
     */
    public static FragmentMainWalletBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainWalletBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from this layout, since the layout id passed in is
        // fragment_main_wallet.
        return (FragmentMainWalletBinding)bind(component, view, org.solrilin.node.android.R.layout.fragment_main_wallet);
    }
}
