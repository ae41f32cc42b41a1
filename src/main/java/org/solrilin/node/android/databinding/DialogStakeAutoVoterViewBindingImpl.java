/*
 * Binds an AutoVoterConfig to the dialog by writing three of its fields as text into three
 * TextViews under a ConstraintLayout root. The long bit mask mDirtyFlags records pending changes:
 * setVoterConfig sets 0x1, invalidateAll sets 0x2, and both schedule a pass through requestRebind.
 * executeBindings then takes and clears the mask under the instance lock, reads autovote, votebits
 * and votebitsext from the current config, and pushes the resulting strings to the views. No
 * observable fields are tracked, so a change inside a config object shows only after
 * setVoterConfig or invalidateAll is called again.
 */
package org.solrilin.node.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solrilin.node.android.BR;

public class DialogStakeAutoVoterViewBindingImpl extends DialogStakeAutoVoterViewBinding  {

    /**
     * Both stay null because the layout has no included layouts and no extra id-mapped views, so
     * mapBindings collects only the tagged views.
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

    public DialogStakeAutoVoterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four bound views at indexes 0 to 3, and the private constructor
        // casts them into the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogStakeAutoVoterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once each view is held directly, the tag used to locate it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll then forces the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value; the 0x2 bit alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded but executeBindings has not yet applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than voterConfig is refused by returning false.
        if (BR.voterConfig == variableId) {
            // The cast throws ClassCastException if something other than an AutoVoterConfig is
            // passed for this id.
            setVoterConfig((org.solrilin.rpcclient.AutoVoterConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoterConfig(@Nullable org.solrilin.rpcclient.AutoVoterConfig VoterConfig) {
        this.mVoterConfig = VoterConfig;
        synchronized(this) {
            // OR keeps an earlier pending 0x2 bit; the field is written before the flag so that
            // the scheduled pass reads the new config.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.voterConfig);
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
            // Copying and clearing under the lock means a setVoterConfig that arrives during this
            // pass sets a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voterConfigVotebitsAndroidStringVoterConfigVotebitsMboundView2AndroidStringOBDPAndVoterConfigVotebits = null;
        java.lang.Integer voterConfigVotebits1 = null;
        java.lang.String voterConfigAutovoteAndroidStringVoterConfigAutovoteMboundView1AndroidStringOBDPAndVoterConfigAutovote = null;
        java.lang.String voterConfigVotebitsextAndroidStringVoterConfigVotebitsextMboundView3AndroidStringOBDPAndVoterConfigVotebitsext = null;
        java.lang.String voterConfigVotebitsext = null;
        org.solrilin.rpcclient.AutoVoterConfig voterConfig = mVoterConfig;
        java.lang.Boolean voterConfigAutovote = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null config all three values stay null, so each TextView is given null
                // text.
                if (voterConfig != null) {
                    // read voterConfig.autovote
                    voterConfigAutovote = voterConfig.getAutovote();
                    // read voterConfig.votebitsext
                    voterConfigVotebitsext = voterConfig.getVotebitsext();
                    // read voterConfig.votebits
                    voterConfigVotebits1 = voterConfig.getVotebits();
                }


                // Example: autovote true, votebits 5 and votebitsext "abc" give the texts "true",
                // "5" and "abc"; a null Boolean or Integer gives null text instead.
                if (voterConfigAutovote != null) {
                    // read voterConfig.autovote.toString()
                    voterConfigAutovoteAndroidStringVoterConfigAutovoteMboundView1AndroidStringOBDPAndVoterConfigAutovote = voterConfigAutovote.toString();
                }
                if (voterConfigVotebits1 != null) {
                    // read voterConfig.votebits.toString()
                    voterConfigVotebitsAndroidStringVoterConfigVotebitsMboundView2AndroidStringOBDPAndVoterConfigVotebits = voterConfigVotebits1.toString();
                }
                voterConfigVotebitsextAndroidStringVoterConfigVotebitsextMboundView3AndroidStringOBDPAndVoterConfigVotebitsext = voterConfigVotebitsext;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voterConfigAutovoteAndroidStringVoterConfigAutovoteMboundView1AndroidStringOBDPAndVoterConfigAutovote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voterConfigVotebitsAndroidStringVoterConfigVotebitsMboundView2AndroidStringOBDPAndVoterConfigVotebits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voterConfigVotebitsextAndroidStringVoterConfigVotebitsextMboundView3AndroidStringOBDPAndVoterConfigVotebitsext);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before the
     * first binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voterConfig
        flag 1 (0x2L): null
    flag mapping end*/
}
