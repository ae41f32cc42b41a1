/*
 * Binds a WalletInfo to a fee dialog layout, writing its paytxfee and total_fees values as text
 * into two TextViews. The constructor maps the inflated layout into a four-slot array, passes the
 * views to the parent class and marks everything dirty. setInfo stores the object, sets a dirty
 * bit and requests a rebind, and executeBindings later reads and clears the bits and writes the
 * strings. mDirtyFlags is the state these methods share, and every read or write of it is guarded
 * by synchronized(this).
 */
package org.solrilin.node.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.solrilin.node.android.BR;
import org.solrilin.node.android.R;

public class DialogWalletFeeBindingImpl extends DialogWalletFeeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_fee has an id but no binding expression, so it is registered here to land at slot 3
        // of the bindings array, after the root (0) and the two text views (1 and 2).
        sViewsWithIds.put(R.id.ll_fee, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogWalletFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, the two bound TextViews and the ll_fee layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogWalletFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewWalletFeePaytxfee.setTag(null);
        this.textViewWalletFeeTotal.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the text views reflect the initial null info.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because both bits fall within the 0x3
                // mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 4 is the id of the "info" variable
        if (BR.info == variableId) {
            setInfo((org.solrilin.rpcclient.WalletInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable org.solrilin.rpcclient.WalletInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks info as changed; the value itself was already stored above, outside
            // the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setInfo that arrives mid-pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // info
        org.solrilin.rpcclient.WalletInfo Info = mInfo;
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info.paytxfee
        java.lang.Double infoPaytxfee = null;
        // info.total_fees
        java.lang.Double infoTotalFees = null;
        // info.paytxfee.toString()
        java.lang.String infoPaytxfeeToString = null;
        // info.total_fees.toString()
        java.lang.String infoTotalFeesToString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // True when Info is present; with a null Info both Doubles stay null, and so do both
            // strings.
            infoJavaLangObjectNull = (Info) != (null);
            if (infoJavaLangObjectNull) {
                infoPaytxfee = Info.getPaytxfee();
                infoTotalFees = Info.getTotal_fees();
            }
            if (infoPaytxfee != null) {
                // Double.toString gives, for example, 12.5 -> "12.5" and 0.0001 -> "1.0E-4".
                infoPaytxfeeToString = infoPaytxfee.toString();
            }
            if (infoTotalFees != null) {
                infoTotalFeesToString = infoTotalFees.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null string clears the TextView, which is what a null info or a null fee value
            // shows.
            TextViewBindingAdapter.setText(this.textViewWalletFeePaytxfee, infoPaytxfeeToString);
            TextViewBindingAdapter.setText(this.textViewWalletFeeTotal, infoTotalFeesToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
