/*
 * Fills ten text views from one ticket buyer config using the data binding dirty-flag cycle.
 * setBuyerConfig stores the config in the inherited mBuyerConfig, sets flag 0x1 and requests a
 * rebind, and invalidateAll sets flag 0x2. executeBindings later snapshots and clears the flags
 * under the object's lock, reads every config field once and writes them all. The config object
 * itself is not observed, so edits inside it show only after setBuyerConfig or invalidateAll runs
 * again. mDirtyFlags is the state shared by the setters, hasPendingBindings and executeBindings,
 * and every access after its initializer is synchronized on this.
 */
package org.solrilin.node.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solrilin.node.android.BR;

/**
 * Shows the ticket buyer config, one field per text view, numbered 1 to 10 in the layout.
 */
public class DialogStakeTicketBuyerViewBindingImpl extends DialogStakeTicketBuyerViewBinding  {

    /**
     * Both static tables are null: the layout has no included layouts and no views bound only by
     * id, so mapBindings finds all eleven views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public DialogStakeTicketBuyerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 bound views: the root at index 0 and the 10 text views, with no included layouts
        // and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogStakeTicketBuyerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is cast to its declared type from its slot and its binding tag then cleared; a
        // view of another type at a slot throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // setRootTag stores this binding on the root, and invalidateAll then queues the first full
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing may drop a pending 0x1, which is harmless because
                // executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count; it has no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than buyerConfig so the caller can tell the variable is
        // not in this layout; a non-TicketBuyerConfig value for that id throws ClassCastException.
        boolean variableSet = true;
        // 2: buyerConfig
        if (BR.buyerConfig == variableId) {
            setBuyerConfig((org.solrilin.rpcclient.TicketBuyerConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuyerConfig(@Nullable org.solrilin.rpcclient.TicketBuyerConfig BuyerConfig) {
        // The config is stored first so that the rebind requested below reads it.
        this.mBuyerConfig = BuyerConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the buyerConfig property are told at once, while the views change only when
        // the scheduled executeBindings runs.
        notifyPropertyChanged(BR.buyerConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setBuyerConfig that lands after this
        // point sets the flag again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.solrilin.rpcclient.TicketBuyerConfig buyerConfig = mBuyerConfig;
        java.lang.Boolean buyerConfigBuytickets = null;
        java.lang.String buyerConfigBuyticketsToString = null;
        java.lang.String buyerConfigAccount = null;
        java.lang.Long buyerConfigMaintain = null;
        java.lang.String buyerConfigMaintainToString = null;
        java.lang.String buyerConfigVotingAccount = null;
        java.lang.String buyerConfigVotingAddress = null;
        java.lang.String buyerConfigRewardAddress = null;
        java.lang.String buyerConfigPoolFeeAddress = null;
        java.lang.Double buyerConfigPoolFees = null;
        java.lang.String buyerConfigPoolFeesToString = null;
        java.lang.Integer buyerConfigLimit = null;
        java.lang.String buyerConfigLimitToString = null;
        java.lang.Integer buyerConfigExpiry = null;
        java.lang.String buyerConfigExpiryToString = null;

        // Either bit triggers the same full read; with flags 0x2 from invalidateAll, 0x2 & 0x3 =
        // 0x2, so all ten views are rewritten even without a config.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null config leaves all ten locals null, so each view is given null text.
                if (buyerConfig != null) {
                    // read buyerConfig.buytickets
                    buyerConfigBuytickets = buyerConfig.getBuytickets();
                    // read buyerConfig.account
                    buyerConfigAccount = buyerConfig.getAccount();
                    // read buyerConfig.maintain
                    buyerConfigMaintain = buyerConfig.getMaintain();
                    // read buyerConfig.votingAccount
                    buyerConfigVotingAccount = buyerConfig.getVotingAccount();
                    // read buyerConfig.votingAddress
                    buyerConfigVotingAddress = buyerConfig.getVotingAddress();
                    // read buyerConfig.rewardAddress
                    buyerConfigRewardAddress = buyerConfig.getRewardAddress();
                    // read buyerConfig.poolFeeAddress
                    buyerConfigPoolFeeAddress = buyerConfig.getPoolFeeAddress();
                    // read buyerConfig.poolFees
                    buyerConfigPoolFees = buyerConfig.getPoolFees();
                    // read buyerConfig.limit
                    buyerConfigLimit = buyerConfig.getLimit();
                    // read buyerConfig.expiry
                    buyerConfigExpiry = buyerConfig.getExpiry();
                }
                // Boxed values are turned into text only when present; e.g. buytickets true
                // becomes "true" and maintain 100 becomes "100".
                if (buyerConfigBuytickets != null) {
                    // read buyerConfig.buytickets.toString()
                    buyerConfigBuyticketsToString = buyerConfigBuytickets.toString();
                }
                if (buyerConfigMaintain != null) {
                    // read buyerConfig.maintain.toString()
                    buyerConfigMaintainToString = buyerConfigMaintain.toString();
                }
                // Double.toString decides the fee text: 0.5 shows as "0.5", but 1.0E7 or more
                // switches to scientific form such as "1.0E7".
                if (buyerConfigPoolFees != null) {
                    // read buyerConfig.poolFees.toString()
                    buyerConfigPoolFeesToString = buyerConfigPoolFees.toString();
                }
                if (buyerConfigLimit != null) {
                    // read buyerConfig.limit.toString()
                    buyerConfigLimitToString = buyerConfigLimit.toString();
                }
                if (buyerConfigExpiry != null) {
                    // read buyerConfig.expiry.toString()
                    buyerConfigExpiryToString = buyerConfigExpiry.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are filled in layout order 1 to 10: buytickets, account, maintain, voting
            // account, voting address, reward address, pool fee address, pool fees, limit, expiry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buyerConfigBuyticketsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, buyerConfigAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, buyerConfigMaintainToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, buyerConfigVotingAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, buyerConfigVotingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, buyerConfigRewardAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, buyerConfigPoolFeeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, buyerConfigPoolFeesToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, buyerConfigLimitToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, buyerConfigExpiryToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyerConfig
        flag 1 (0x2L): null
    flag mapping end*/
}
