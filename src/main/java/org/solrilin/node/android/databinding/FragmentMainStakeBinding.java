/*
 * Base of the data binding for the main stake tab. It keeps references to six buttons, three
 * switches, a scroll view and a fragment container found in fragment_main_stake, plus the
 * StakeInfo to display. setInfo is abstract, so writing the info and refreshing the views is left
 * to a subclass. All inflate overloads use ViewDataBinding.inflateInternal with this layout, and
 * bind asks ViewDataBinding for the binding registered for an existing tree.
 */
package org.solrilin.node.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the stake layout; it holds the views that have ids plus the bindable stake
 * info, and the generated Impl supplies the setter.
 */
public abstract class FragmentMainStakeBinding extends ViewDataBinding {

    /**
     * This field and the five other buttons are plain references. The binding attaches no
     * listeners to any of them.
     */
    @NonNull
    public final android.widget.Button buttonStakeAutoRevokerView;
    @NonNull
    public final android.widget.Button buttonStakeAutoVoterView;
    @NonNull
    public final android.widget.Button buttonStakeTicketBuyerGetTicketFee;
    @NonNull
    public final android.widget.Button buttonStakeTicketBuyerMaxCount;
    @NonNull
    public final android.widget.Button buttonStakeTicketBuyerSetTicketFee;
    @NonNull
    public final android.widget.Button buttonStakeTicketBuyerView;
    /**
     * A fragment container whose content is chosen outside this class.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView nodeEmpty;
    /**
     * Only this field and nodeEmpty are containers; the rest are controls.
     */
    @NonNull
    public final android.widget.ScrollView stake;
    /**
     * The three Switch fields expose their checked state only through the views themselves. The
     * binding holds no copy of that state.
     */
    @NonNull
    public final android.widget.Switch switchStakeAutoRevoker;
    @NonNull
    public final android.widget.Switch switchStakeAutoVoter;
    @NonNull
    public final android.widget.Switch switchStakeTicketBuyer;
    // variables
    @Bindable
    protected org.solrilin.rpcclient.StakeInfo mInfo;

    /**
     * Argument order must match the cast order in the Impl constructor.
     */
    protected FragmentMainStakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonStakeAutoRevokerView
        , android.widget.Button buttonStakeAutoVoterView
        , android.widget.Button buttonStakeTicketBuyerGetTicketFee
        , android.widget.Button buttonStakeTicketBuyerMaxCount
        , android.widget.Button buttonStakeTicketBuyerSetTicketFee
        , android.widget.Button buttonStakeTicketBuyerView
        , androidx.fragment.app.FragmentContainerView nodeEmpty
        , android.widget.ScrollView stake
        , android.widget.Switch switchStakeAutoRevoker
        , android.widget.Switch switchStakeAutoVoter
        , android.widget.Switch switchStakeTicketBuyer
    ) {
        // The count of observed fields goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStakeAutoRevokerView = buttonStakeAutoRevokerView;
        this.buttonStakeAutoVoterView = buttonStakeAutoVoterView;
        this.buttonStakeTicketBuyerGetTicketFee = buttonStakeTicketBuyerGetTicketFee;
        this.buttonStakeTicketBuyerMaxCount = buttonStakeTicketBuyerMaxCount;
        this.buttonStakeTicketBuyerSetTicketFee = buttonStakeTicketBuyerSetTicketFee;
        this.buttonStakeTicketBuyerView = buttonStakeTicketBuyerView;
        this.nodeEmpty = nodeEmpty;
        this.stake = stake;
        this.switchStakeAutoRevoker = switchStakeAutoRevoker;
        this.switchStakeAutoVoter = switchStakeAutoVoter;
        this.switchStakeTicketBuyer = switchStakeTicketBuyer;
    }
    /**
     * Abstract, so the base class never writes mInfo. getInfo returns whatever a subclass stored,
     * or null before that.
     */
    public abstract void setInfo(@Nullable org.solrilin.rpcclient.StakeInfo Info);
    @Nullable
    public org.solrilin.rpcclient.StakeInfo getInfo() {
        // Returns the stored reference itself, not a copy.
        return mInfo;
    }

    @NonNull
    public static FragmentMainStakeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainStakeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root, so root must be non-null.
        return androidx.databinding.ViewDataBinding.<FragmentMainStakeBinding>inflateInternal(inflater, org.solrilin.node.android.R.layout.fragment_main_stake, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainStakeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching; the caller places the root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainStakeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root gets no layout params from a container.
        return androidx.databinding.ViewDataBinding.<FragmentMainStakeBinding>inflateInternal(inflater, org.solrilin.node.android.R.layout.fragment_main_stake, null, false, component);
    }
    /**
     * Not annotated NonNull, unlike inflate. It binds a tree that was inflated elsewhere.
     */
    public static FragmentMainStakeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainStakeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is valid only when the view was inflated from fragment_main_stake.
        return (FragmentMainStakeBinding)bind(component, view, org.solrilin.node.android.R.layout.fragment_main_stake);
    }
}
