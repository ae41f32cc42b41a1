/*
 * Fills the stake balance dialog from a WalletInfo, turning thirteen Double fields into text in
 * matching TextViews, among them live, voted, mempool and total staked balance, rewards and mined.
 * The constructor maps the inflated layout into a fifteen-slot array, passes the views to the
 * abstract parent in its parameter order and requests a first full rebind. setInfo records the
 * object and sets dirty bit 0x1. executeBindings later takes and clears the bits under the
 * object's lock and writes all thirteen texts in one pass. mDirtyFlags, guarded by
 * synchronized(this), is the only state the setter and the binding pass share.
 */
package org.solrilin.node.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.solrilin.node.android.BR;
import org.solrilin.node.android.R;

public class DialogWalletStakeBalanceBindingImpl extends DialogWalletStakeBalanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_stake_balance is bound to no expression, so it is registered by id to take the last
        // slot, 14, after the root at 0 and the thirteen text views at 1 to 13.
        sViewsWithIds.put(R.id.ll_stake_balance, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogWalletStakeBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = root + 13 text views + ll_stake_balance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogWalletStakeBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers differ from the parent's parameter order: the total staked balance view is
        // slot 1 but is passed last, while the immature balance view is slot 9 and is passed
        // second. Reordering these casts would put figures in the wrong TextViews.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are reset to null on the root and on each bound text view once they sit in the
        // array; ll_stake_balance, found by id, is left as is.
        this.mboundView0.setTag(null);
        this.textViewWalletImmatureBalance.setTag(null);
        this.textViewWalletLegacyBalance.setTag(null);
        this.textViewWalletMined.setTag(null);
        this.textViewWalletRefunds.setTag(null);
        this.textViewWalletRewards.setTag(null);
        this.textViewWalletStakedBalanceExpired.setTag(null);
        this.textViewWalletStakedBalanceImmature.setTag(null);
        this.textViewWalletStakedBalanceLive.setTag(null);
        this.textViewWalletStakedBalanceMempool.setTag(null);
        this.textViewWalletStakedBalanceMissed.setTag(null);
        this.textViewWalletStakedBalanceRevoked.setTag(null);
        this.textViewWalletStakedBalanceVoted.setTag(null);
        this.textViewWalletTotalStakedBalance.setTag(null);
        // setRootTag links root back to this binding so the binding can be recovered from the
        // view.
        setRootTag(root);
        // Marks the layout for a full first pass; if setInfo has not been called by then, all
        // texts are set from a null info.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit; plain assignment replaces any pending 0x1, which
                // changes nothing because executeBindings tests both bits with one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, since invalidateAll
            // leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "info" variable
        if (BR.info == variableId) {
            // Any other id returns false so the caller can try elsewhere.
            setInfo((org.solrilin.rpcclient.WalletInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable org.solrilin.rpcclient.WalletInfo Info) {
        // The field is written before the lock and only the flag update is synchronized;
        // executeBindings copies mInfo into a local after taking its snapshot of the flags.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the info property, then asks for a rebind; the pass reads whatever
        // mInfo holds when it runs.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setInfo during this pass
            // sets a new bit and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // info
        org.solrilin.rpcclient.WalletInfo Info = mInfo;
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info.staked_balance_live.toString()
        java.lang.String infoStakedBalanceLiveToString = null;
        // info.rewards.toString()
        java.lang.String infoRewardsToString = null;
        // info.legacy_balance
        java.lang.Double infoLegacyBalance = null;
        // info.legacy_balance.toString()
        java.lang.String infoLegacyBalanceToString = null;
        // info.mined
        java.lang.Double infoMined = null;
        // info.mined.toString()
        java.lang.String infoMinedToString = null;
        // info.staked_balance_missed.toString()
        java.lang.String infoStakedBalanceMissedToString = null;
        // info.rewards
        java.lang.Double infoRewards = null;
        // info.immature_balance
        java.lang.Double infoImmatureBalance = null;
        // info.staked_balance_mempool.toString()
        java.lang.String infoStakedBalanceMempoolToString = null;
        // info.staked_balance_revoked.toString()
        java.lang.String infoStakedBalanceRevokedToString = null;
        // info.staked_balance_expired.toString()
        java.lang.String infoStakedBalanceExpiredToString = null;
        // info.staked_balance_mempool
        java.lang.Double infoStakedBalanceMempool = null;
        // info.staked_balance_revoked
        java.lang.Double infoStakedBalanceRevoked = null;
        // info.staked_balance_voted.toString()
        java.lang.String infoStakedBalanceVotedToString = null;
        // info.staked_balance_expired
        java.lang.Double infoStakedBalanceExpired = null;
        // info.refunds
        java.lang.Double infoRefunds = null;
        // info.total_staked_balance.toString()
        java.lang.String infoTotalStakedBalanceToString = null;
        // info.staked_balance_live
        java.lang.Double infoStakedBalanceLive = null;
        // info.total_staked_balance
        java.lang.Double infoTotalStakedBalance = null;
        // info.staked_balance_voted
        java.lang.Double infoStakedBalanceVoted = null;
        // info.refunds.toString()
        java.lang.String infoRefundsToString = null;
        // info.staked_balance_immature.toString()
        java.lang.String infoStakedBalanceImmatureToString = null;
        // info.staked_balance_missed
        java.lang.Double infoStakedBalanceMissed = null;
        // info.immature_balance.toString()
        java.lang.String infoImmatureBalanceToString = null;
        // info.staked_balance_immature
        java.lang.Double infoStakedBalanceImmature = null;

        // Both bits are tested with 0x3, so either a new info or a full invalidation recomputes
        // every text.
        if ((dirtyFlags & 0x3L) != 0) {
            // True only for a non-null Info; with a null Info all thirteen Doubles stay null, and
            // so do their strings.
            infoJavaLangObjectNull = (Info) != (null);
            if (infoJavaLangObjectNull) {
                // Each getter is read once into a local, so the formatting and setText below work
                // from one set of values.
                infoStakedBalanceLive = Info.getStaked_balance_live();
                infoRewards = Info.getRewards();
                infoLegacyBalance = Info.getLegacy_balance();
                infoMined = Info.getMined();
                infoStakedBalanceMissed = Info.getStaked_balance_missed();
                infoImmatureBalance = Info.getImmature_balance();
                infoStakedBalanceMempool = Info.getStaked_balance_mempool();
                infoStakedBalanceRevoked = Info.getStaked_balance_revoked();
                infoStakedBalanceExpired = Info.getStaked_balance_expired();
                infoTotalStakedBalance = Info.getTotal_staked_balance();
                infoStakedBalanceVoted = Info.getStaked_balance_voted();
                infoRefunds = Info.getRefunds();
                infoStakedBalanceImmature = Info.getStaked_balance_immature();
            }
            // Each value is formatted only if present; a null getter result leaves its string
            // null, which clears that one TextView while the others still show their numbers.
            if (infoStakedBalanceLive != null) {
                // Double.toString, e.g. 150.25 gives "150.25", 0.0005 gives "5.0E-4" and 1.0E7
                // gives "1.0E7".
                infoStakedBalanceLiveToString = infoStakedBalanceLive.toString();
            }
            if (infoRewards != null) {
                infoRewardsToString = infoRewards.toString();
            }
            if (infoLegacyBalance != null) {
                infoLegacyBalanceToString = infoLegacyBalance.toString();
            }
            if (infoMined != null) {
                infoMinedToString = infoMined.toString();
            }
            if (infoStakedBalanceMissed != null) {
                infoStakedBalanceMissedToString = infoStakedBalanceMissed.toString();
            }
            if (infoStakedBalanceMempool != null) {
                infoStakedBalanceMempoolToString = infoStakedBalanceMempool.toString();
            }
            if (infoStakedBalanceRevoked != null) {
                infoStakedBalanceRevokedToString = infoStakedBalanceRevoked.toString();
            }
            if (infoStakedBalanceExpired != null) {
                infoStakedBalanceExpiredToString = infoStakedBalanceExpired.toString();
            }
            if (infoTotalStakedBalance != null) {
                infoTotalStakedBalanceToString = infoTotalStakedBalance.toString();
            }
            if (infoStakedBalanceVoted != null) {
                infoStakedBalanceVotedToString = infoStakedBalanceVoted.toString();
            }
            if (infoRefunds != null) {
                infoRefundsToString = infoRefunds.toString();
            }
            if (infoImmatureBalance != null) {
                infoImmatureBalanceToString = infoImmatureBalance.toString();
            }
            if (infoStakedBalanceImmature != null) {
                infoStakedBalanceImmatureToString = infoStakedBalanceImmature.toString();
            }
        }
        // Same mask as above, so texts are written only in passes where the strings were
        // recomputed; otherwise each keeps its previous text.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current one, and a null string shows as empty.
            TextViewBindingAdapter.setText(this.textViewWalletImmatureBalance, infoImmatureBalanceToString);
            TextViewBindingAdapter.setText(this.textViewWalletLegacyBalance, infoLegacyBalanceToString);
            TextViewBindingAdapter.setText(this.textViewWalletMined, infoMinedToString);
            TextViewBindingAdapter.setText(this.textViewWalletRefunds, infoRefundsToString);
            TextViewBindingAdapter.setText(this.textViewWalletRewards, infoRewardsToString);
            TextViewBindingAdapter.setText(this.textViewWalletStakedBalanceExpired, infoStakedBalanceExpiredToString);
            TextViewBindingAdapter.setText(this.textViewWalletStakedBalanceImmature, infoStakedBalanceImmatureToString);
            TextViewBindingAdapter.setText(this.textViewWalletStakedBalanceLive, infoStakedBalanceLiveToString);
            TextViewBindingAdapter.setText(this.textViewWalletStakedBalanceMempool, infoStakedBalanceMempoolToString);
            TextViewBindingAdapter.setText(this.textViewWalletStakedBalanceMissed, infoStakedBalanceMissedToString);
            TextViewBindingAdapter.setText(this.textViewWalletStakedBalanceRevoked, infoStakedBalanceRevokedToString);
            TextViewBindingAdapter.setText(this.textViewWalletStakedBalanceVoted, infoStakedBalanceVotedToString);
            TextViewBindingAdapter.setText(this.textViewWalletTotalStakedBalance, infoTotalStakedBalanceToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
