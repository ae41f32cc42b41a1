/*
 * Concrete binding that passes the adapter variable to the node list RecyclerView. setAdapter sets
 * bit 0 and invalidateAll sets bit 1, and each of them requests a rebind. executeBindings reads
 * and clears the flags under the lock, then calls setAdapter on nodeList if either bit was set. No
 * fields are observed, so onFieldChange always reports no change.
 */
package org.solrilin.node.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solrilin.node.android.BR;
import org.solrilin.node.android.R;

@SuppressWarnings("unchecked")
public class FragmentNodeListBindingImpl extends FragmentNodeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.spinner_current_node, 3);
        // ll, the spinner and the button are found by id at slots 2 to 4. The root and nodeList,
        // at slots 0 and 1, are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.btn_add_node, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the adapter is a plain variable rather than an observable
        // field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Spinner) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nodeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-invalidate flag and is covered by mask 0x3 in executeBindings,
                // so the first pass sets the adapter on nodeList even while it is still null.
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
        // 1: adapter
        if (BR.adapter == variableId) {
            setAdapter((org.solrilin.node.android.ui.node.NodeConfigAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable org.solrilin.node.android.ui.node.NodeConfigAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.solrilin.node.android.ui.node.NodeConfigAdapter adapter = mAdapter;
        // 0x3 combines adapter bit 0 and invalidate bit 1. The RecyclerView receives whatever
        // mAdapter holds at this moment, including null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.nodeList.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
