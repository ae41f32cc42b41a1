/*
 * Keeps the text view in step with the auto revoker config through the data binding dirty-flag
 * cycle. setRevokerConfig stores the config, sets flag 0x1 and requests a rebind, and
 * invalidateAll sets flag 0x2. executeBindings later takes and clears the flags under the lock and
 * rewrites the text if either bit was set. No observable fields are tracked, so a change inside
 * the same config object shows only after setRevokerConfig or invalidateAll is called again.
 */
package org.solrilin.node.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solrilin.node.android.BR;

/**
 * Shows autorevoke of the revoker config in the text view numbered 1 in the layout.
 */
public class DialogStakeAutoRevokerViewBindingImpl extends DialogStakeAutoRevokerViewBinding  {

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

    public DialogStakeAutoRevokerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bound views: the root at index 0 and the 1 text views, with no included layouts
        // and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogStakeAutoRevokerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // setTag(null) drops the tag mapBindings used to find each bound view; setRootTag then
        // records this binding on the root so a later bind on the same view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets mDirtyFlags to 0x2, replacing the all-ones start value, so the first
        // executeBindings writes the text even before any config is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7: revokerConfig
        if (BR.revokerConfig == variableId) {
            // Any other object passed with this id throws ClassCastException.
            setRevokerConfig((org.solrilin.rpcclient.AutoRevokerConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRevokerConfig(@Nullable org.solrilin.rpcclient.AutoRevokerConfig RevokerConfig) {
        this.mRevokerConfig = RevokerConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.revokerConfig);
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
        org.solrilin.rpcclient.AutoRevokerConfig revokerConfig = mRevokerConfig;
        java.lang.Boolean revokerConfigAutorevoke = null;
        java.lang.String revokerConfigAutorevokeToString = null;

        // Both flags need the same work, so the 0x3 mask rewrites the text whether the config was
        // set (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (revokerConfig != null) {
                    // read revokerConfig.autorevoke
                    revokerConfigAutorevoke = revokerConfig.getAutorevoke();
                }
                // A null config or a null autorevoke leaves the string null, so the view is given
                // null text; a value of false shows as "false".
                if (revokerConfigAutorevoke != null) {
                    // read revokerConfig.autorevoke.toString()
                    revokerConfigAutorevokeToString = revokerConfigAutorevoke.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, revokerConfigAutorevokeToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): revokerConfig
        flag 1 (0x2L): null
    flag mapping end*/
}
