/*
 * Implements the wallet binding. Its three setters each mark their own dirty bit, and
 * executeBindings writes only the views that depend on the bits set. The constructor resolves 20
 * views into an array and passes the ones with ids to the base class. It then calls invalidateAll
 * so that the first pass sets everything. Available balance and total fees are formatted with the
 * hide flag, and the adapter is set on the transactions list. The bit masks in executeBindings
 * decide which of these runs, so the flag mapping at the end of the class must stay in step with
 * them.
 */
package org.solrilin.node.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solrilin.node.android.BR;
import org.solrilin.node.android.R;
import org.solrilin.node.android.databind.BindingAdapterKt;

public class FragmentMainWalletBindingImpl extends FragmentMainWalletBinding {

    /**
     * Null because the layout embeds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallet, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.button_wallet_encrypt, 6);
        sViewsWithIds.put(R.id.button_wallet_change_pass, 7);
        sViewsWithIds.put(R.id.button_wallet_unlock, 8);
        sViewsWithIds.put(R.id.button_wallet_lock, 9);
        sViewsWithIds.put(R.id.button_account_manager, 10);
        sViewsWithIds.put(R.id.ll_wallet_balance, 11);
        sViewsWithIds.put(R.id.textView_wallet_balance_balance, 12);
        sViewsWithIds.put(R.id.toggle_balance_hidden, 13);
        sViewsWithIds.put(R.id.textView_wallet_balance_unconfirmed, 14);
        sViewsWithIds.put(R.id.button_balance_stake, 15);
        sViewsWithIds.put(R.id.ll_trade, 16);
        sViewsWithIds.put(R.id.button_wallet_receive, 17);
        sViewsWithIds.put(R.id.button_wallet_send, 18);
        sViewsWithIds.put(R.id.node_empty, 19);
    }
    /**
     * Slot 0, the root FrameLayout, kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMainWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 20 views (slots 0–19) before the private constructor runs, because the
        // array must be built inside the this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMainWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments follow the base constructor's order. The base fields
        // textViewWalletBalanceAvailable, textViewWalletFee and transactionsList come from slots
        // 1, 2 and 3, the views that receive data.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ToggleButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // After the root and the three views bound to data are assigned, their tags are cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewWalletBalanceAvailable.setTag(null);
        this.textViewWalletFee.setTag(null);
        this.transactionsList.setTag(null);
        setRootTag(root);
        // Starts with only the 0x8 full-refresh bit set, so that the first pass writes both
        // amounts and the adapter.
        invalidateAll();
    }

    /**
     * 0x8 belongs to no variable but is part of both masks in executeBindings (0xb and 0xc), so it
     * forces every view to update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its BR id. A value of the wrong type for the matched id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the hide flag, info and adapter returns false.
        if (BR.isBalanceHidden == variableId) {
            setIsBalanceHidden((java.lang.Boolean) variable);
        }
        else if (BR.info == variableId) {
            setInfo((org.solrilin.rpcclient.WalletInfo) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((org.solrilin.node.android.ui.wallet.WalletTransationsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. Only the amount TextViews depend on it, so the list adapter is not set again
     * when the flag is toggled.
     */
    @Override
    public void setIsBalanceHidden(@Nullable java.lang.Boolean IsBalanceHidden) {
        this.mIsBalanceHidden = IsBalanceHidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBalanceHidden);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which rewrites both amount TextViews from the new object.
     */
    @Override
    public void setInfo(@Nullable org.solrilin.rpcclient.WalletInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which only re-sets the adapter on transactionsList.
     */
    @Override
    public void setAdapter(@Nullable org.solrilin.node.android.ui.wallet.WalletTransationsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Takes a snapshot of the dirty bits and resets them under the lock, then reads all three
     * variables once. Each view in a pass is then written from one consistent set of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBalanceHidden = mIsBalanceHidden;
        org.solrilin.rpcclient.WalletInfo info = mInfo;
        org.solrilin.node.android.ui.wallet.WalletTransationsAdapter adapter = mAdapter;
        java.lang.Double infoAvailableBalance = null;
        java.lang.Double infoTotalFees = null;

        // 0xb = 0x8 | 0x2 | 0x1. A change to the hide flag, the info, or a full refresh reads the
        // amounts. With only 0x4 set, 0x4 & 0xb = 0, so this is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                // If info is null, both amounts stay null and are still passed to the formatter
                // below.
                if (info != null) {
                    // read info.available_balance
                    infoAvailableBalance = info.getAvailable_balance();
                    // read info.total_fees
                    infoTotalFees = info.getTotal_fees();
                }
        }
        // The hide flag goes with both amounts, so toggling it formats both views again without
        // any new WalletInfo.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapterKt.bindAmountFormat(this.textViewWalletBalanceAvailable, infoAvailableBalance, isBalanceHidden);
            BindingAdapterKt.bindAmountFormat(this.textViewWalletFee, infoTotalFees, isBalanceHidden);
        }
        // 0xc = 0x8 | 0x4. The adapter is set again only on a full refresh or after setAdapter, so
        // redrawing the text does not reset the list.
        if ((dirtyFlags & 0xcL) != 0) {

            this.transactionsList.setAdapter(adapter);
        }
    }

    /**
     * Always returns false, since no observable local fields are registered (the count passed to
     * the base class is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBalanceHidden
        flag 1 (0x2L): info
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
