/*
 * Binds one transaction row to a Transactions model and a click callback. setTransactions and
 * setCallback store their value, set a bit in mDirtyFlags and request a rebind. Later,
 * executeBindings takes and clears the bits under the object's lock, reads the model once and
 * pushes the values into five views. Bit 0x1 means transactions changed, 0x2 means callback
 * changed and 0x4 means a full refresh from invalidateAll; each group of views is refreshed only
 * when its mask overlaps the bits taken. A tap reaches _internalCallbackOnClick, which reads the
 * current transactions and callback at that moment.
 */
package org.solrilin.node.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.solrilin.node.android.BR;
import org.solrilin.node.android.R;
import org.solrilin.node.android.databind.BindingAdapterKt;

/**
 * Binding of one transaction row: the progress bar, category, amount, date and txid follow
 * "transactions", and a tap on the row goes to "callback" through the generated OnClickListener
 * with source id 1.
 */
public class FragmentTransationsItemBindingImpl extends FragmentTransationsItemBinding implements org.solrilin.node.android.generated.callback.OnClickListener.Listener {

    /**
     * Set to null in the static block: the row has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one view has an id but no expression. Views with expressions take slots 1 to 5
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // textView_raw_tx_type has an id but no expression; the view holder fills it.
        sViewsWithIds.put(R.id.textView_raw_tx_type, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * A plain View rather than a TextView; bindTransactionsProgress sets it from the category and
     * the confirmations.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Slots 2 to 5 receive the category, the formatted amount, the time string and the txid.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTransationsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 to 5 are the root and the views with expressions, 6 is textView_raw_tx_type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTransationsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives only slot 6. The other slots stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag stops the layout's binding tags from staying on the views after
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new org.solrilin.node.android.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, which lies in both masks. The first pass therefore installs the click
        // listener and fills every view from whatever transactions is at that time, null if it is
        // unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole value rather than OR-ing into it, since 0x4 already covers
                // everything a pass can do.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than transactions and callback, so the caller can tell that
        // this layout lacks the variable.
        boolean variableSet = true;
        // 8: transactions
        if (BR.transactions == variableId) {
            // The cast throws ClassCastException if the value is not a Transactions.
            setTransactions((org.solrilin.node.android.model.Transactions) variable);
        }
        // 3: callback
        else if (BR.callback == variableId) {
            setCallback((org.solrilin.node.android.ui.wallet.WalletTransationsClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactions(@Nullable org.solrilin.node.android.model.Transactions Transactions) {
        // The field is written before the flag is raised, so any pass that sees the flag also sees
        // the new value.
        this.mTransactions = Transactions;
        synchronized(this) {
            // Example: after this call the pass finds 0x1. 0x1 & 0x5 is nonzero, so the five views
            // refresh, while 0x1 & 0x4 is zero, so the listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactions);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable org.solrilin.node.android.ui.wallet.WalletTransationsClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Flag 1 (0x2) is in no mask below: the callback is read only when the row is tapped.
            mDirtyFlags |= 0x2L;
        }
        // A rebind is still requested, but a pass that sees only 0x2 touches no view.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside one lock. A setter that runs during this pass raises
        // its bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every view in this pass shows the same object even if it is
        // replaced meanwhile.
        org.solrilin.node.android.model.Transactions transactions = mTransactions;
        // transactions.checkCategory()
        org.solrilin.node.android.model.Transactions.Category transactionsCheckCategory = null;
        // transactions.confirmations
        java.lang.Integer transactionsConfirmations = null;
        // transactions.category
        java.lang.String transactionsCategory = null;
        // transactions.amount
        java.lang.Double transactionsAmount = null;
        // transactions.time
        java.lang.Integer transactionsTime = null;
        // transactions.time.toString()
        java.lang.String transactionsTimeToString = null;
        // transactions.txid
        java.lang.String transactionsTxid = null;

        // 0x5 is transactions or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null transactions every local stays null, and the views are given nulls.
                if (transactions != null) {
                    // read transactions.checkCategory()
                    transactionsCheckCategory = transactions.checkCategory();
                    // read transactions.confirmations
                    transactionsConfirmations = transactions.getConfirmations();
                    // read transactions.category
                    transactionsCategory = transactions.getCategory();
                    // read transactions.amount
                    transactionsAmount = transactions.getAmount();
                    // read transactions.time
                    transactionsTime = transactions.getTime();
                    // read transactions.txid
                    transactionsTxid = transactions.getTxid();
                }
                // A null time leaves the date text null, which bindFormat skips.
                if (transactionsTime != null) {
                    // read transactions.time.toString()
                    transactionsTimeToString = transactionsTime.toString();
                }
        }
        // Example: from invalidateAll the taken flags are 0x4, so both this block and the next
        // run. If only setCallback has run, they are 0x2, and neither runs.
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener object is reused, so repeated full refreshes do not create new
            // listeners.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses both the category and the confirmations, so it needs both reads made above.
            BindingAdapterKt.bindTransactionsProgress(this.mboundView1, transactionsCheckCategory, transactionsConfirmations);
            TextViewBindingAdapter.setText(this.mboundView2, transactionsCategory);
            // The second argument is passed as null, so the adapter gets only the amount.
            BindingAdapterKt.bindAmountFormat(this.mboundView3, transactionsAmount, (java.lang.Boolean) null);
            // The time is passed as its decimal text; for example, an Integer 1234 becomes "1234".
            BindingAdapterKt.bindFormat(this.mboundView4, transactionsTimeToString, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.mboundView5, transactionsTxid);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // transactions
        org.solrilin.node.android.model.Transactions transactions = mTransactions;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        org.solrilin.node.android.ui.wallet.WalletTransationsClickCallback callback = mCallback;



        // Both fields are read at tap time, not at bind time, so a callback set after the last
        // pass still gets the tap. sourceId is not checked, because mCallback1, with id 1, is the
        // only listener.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            // transactions is passed on as is, even when it is null.
            callback.onTransationClick(transactions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactions
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
