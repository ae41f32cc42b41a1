/*
 * Copies the values of one StakeInfo into sixteen TextViews of the stake layout, and hands eleven
 * views that carry ids (buttons, switches, a scroll view and a fragment container) to the base
 * class. The constructor finds every view in one 28-slot array, keeps the unnamed ones as private
 * fields, and calls invalidateAll so that the first pass writes every view. setInfo stores the
 * object, sets bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits under the lock, turns each value into text and writes it. Setters and the
 * binding pass share mDirtyFlags and guard it with synchronized(this).
 */
package org.solrilin.node.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solrilin.node.android.BR;
import org.solrilin.node.android.R;
import org.solrilin.node.android.databind.BindingAdapterKt;

public class FragmentMainStakeBindingImpl extends FragmentMainStakeBinding {

    /**
     * Stays null because the layout embeds no included layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array that mapBindings fills. For
        // example, R.id.stake goes to slot 17, which the constructor passes to the base class as
        // the ScrollView. Slots 0–16 have no entry here; they hold the root and the bound
        // TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stake, 17);
        sViewsWithIds.put(R.id.button_stake_ticket_buyer_view, 18);
        sViewsWithIds.put(R.id.switch_stake_ticket_buyer, 19);
        sViewsWithIds.put(R.id.button_stake_auto_voter_view, 20);
        sViewsWithIds.put(R.id.switch_stake_auto_voter, 21);
        sViewsWithIds.put(R.id.button_stake_auto_revoker_view, 22);
        sViewsWithIds.put(R.id.switch_stake_auto_revoker, 23);
        sViewsWithIds.put(R.id.button_stake_ticket_buyer_get_ticket_fee, 24);
        sViewsWithIds.put(R.id.button_stake_ticket_buyer_set_ticket_fee, 25);
        sViewsWithIds.put(R.id.button_stake_ticket_buyer_max_count, 26);
        sViewsWithIds.put(R.id.node_empty, 27);
    }
    /**
     * Slot 0 of the bindings array, the layout's root FrameLayout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN TextView is slot N and shows one StakeInfo value. mboundView1 shows
     * blockheight, for example, and mboundView13 and mboundView15 show the two proportion values.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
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

    /**
     * Public entry point. It resolves all 28 views (slots 0–27) before delegating, because a Java
     * constructor must pass that array straight into this(...).
     */
    public FragmentMainStakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved views. The base class gets only the views named in sViewsWithIds; the
     * TextViews bound to data stay private here.
     */
    private FragmentMainStakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. This binding watches no observable fields,
        // which is why onFieldChange never sees a change. The casts must match the view types in
        // the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[27]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.Switch) bindings[23]
            , (android.widget.Switch) bindings[21]
            , (android.widget.Switch) bindings[19]
            );
        // After each bound view is placed in its field, its tag is cleared so the tag is free
        // again.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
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
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh flag so that the first executeBindings pass writes every TextView,
        // even before any StakeInfo is set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2, the flag that is not tied to a variable. Every check in
     * executeBindings tests 0x3, so this still forces every view to be rewritten from the current
     * mInfo.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, meaning a setter or invalidateAll has run since the
     * last executeBindings.
     */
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
     * Lets callers set a variable by its BR id. Only BR.info is accepted and returns true. A value
     * that is not a StakeInfo makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((org.solrilin.rpcclient.StakeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new info before it marks the flag, so a binding pass triggered by requestRebind
     * reads the new object.
     */
    @Override
    public void setInfo(@Nullable org.solrilin.rpcclient.StakeInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any listeners of this binding that the info property changed, then schedules the
        // pass that updates the views.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    /**
     * Takes a snapshot of the dirty bits and resets them to 0 inside the lock. A setter that runs
     * while views are being written then marks bits for the next pass and is not lost. Flags: 0x1
     * means info was set, and 0x2 means a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTotalsubsidyInfoTotalCToString = null;
        java.lang.String infoVotedInfoVotedIToString = null;
        // Reads mInfo once, so every view in this pass comes from the same object even if setInfo
        // runs meanwhile.
        org.solrilin.rpcclient.StakeInfo info = mInfo;
        java.lang.String infoPoolsizeInfoPoolSizeIToString = null;
        java.lang.String infoRevokedInfoRevokedIToString = null;
        java.lang.String infoLiveInfoLiveIToString = null;
        java.lang.String infoOwnmempooltixInfoOwnmempooltixLToString = null;
        java.lang.String infoUnspentexpiredInfoUnspentexpiredLToString = null;
        java.lang.String infoImmatureInfoImmatureIToString = null;
        java.lang.String infoAllmempooltixInfoAllmempooltixIToString = null;
        java.lang.String infoBlockheightInfoBlockheightLToString = null;
        java.lang.String infoMissedInfoMissedLToString = null;
        java.lang.String infoExpiredInfoExpiredLToString = null;
        java.lang.String infoUnspentInfoUnspentLToString = null;
        java.lang.String infoDifficultyInfoDifficultyDToString = null;
        java.lang.Double infoTotalsubsidy = null;
        java.lang.Integer infoVoted = null;
        java.lang.Integer infoPoolsize = null;
        java.lang.Integer infoRevoked = null;
        java.lang.Integer infoLive = null;
        java.lang.Double infoProportionlive = null;
        java.lang.Long infoOwnmempooltix = null;
        java.lang.Integer infoUnspentexpired = null;
        java.lang.Integer infoImmature = null;
        java.lang.Double infoProportionmissed = null;
        java.lang.Integer infoAllmempooltix = null;
        java.lang.Long infoBlockheight = null;
        java.lang.Integer infoMissed = null;
        java.lang.Long infoExpired = null;
        java.lang.Integer infoUnspent = null;
        java.lang.Double infoDifficulty = null;

        // Runs if either info changed (0x1) or a full refresh was asked for (0x2). With flags 0x1,
        // for example, 0x1 & 0x3 = 0x1 is not 0, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info every local stays null, so each TextView below is given null
                // text. The screen is then blanked rather than left showing old values.
                if (info != null) {
                    // read info.totalsubsidy
                    infoTotalsubsidy = info.getTotalsubsidy();
                    // read info.voted
                    infoVoted = info.getVoted();
                    // read info.poolsize
                    infoPoolsize = info.getPoolsize();
                    // read info.revoked
                    infoRevoked = info.getRevoked();
                    // read info.live
                    infoLive = info.getLive();
                    // read info.proportionlive
                    infoProportionlive = info.getProportionlive();
                    // read info.ownmempooltix
                    infoOwnmempooltix = info.getOwnmempooltix();
                    // read info.unspentexpired
                    infoUnspentexpired = info.getUnspentexpired();
                    // read info.immature
                    infoImmature = info.getImmature();
                    // read info.proportionmissed
                    infoProportionmissed = info.getProportionmissed();
                    // read info.allmempooltix
                    infoAllmempooltix = info.getAllmempooltix();
                    // read info.blockheight
                    infoBlockheight = info.getBlockheight();
                    // read info.missed
                    infoMissed = info.getMissed();
                    // read info.expired
                    infoExpired = info.getExpired();
                    // read info.unspent
                    infoUnspent = info.getUnspent();
                    // read info.difficulty
                    infoDifficulty = info.getDifficulty();
                }


                // Each boxed value becomes text only if the getter returned non-null. A missing
                // field leaves its string null, and that one view is blanked, not filled with the
                // text "null".
                if (infoTotalsubsidy != null) {
                    // read info.totalsubsidy.toString()
                    infoTotalsubsidyInfoTotalCToString = infoTotalsubsidy.toString();
                }
                if (infoVoted != null) {
                    // read info.voted.toString()
                    infoVotedInfoVotedIToString = infoVoted.toString();
                }
                if (infoPoolsize != null) {
                    // read info.poolsize.toString()
                    infoPoolsizeInfoPoolSizeIToString = infoPoolsize.toString();
                }
                if (infoRevoked != null) {
                    // read info.revoked.toString()
                    infoRevokedInfoRevokedIToString = infoRevoked.toString();
                }
                if (infoLive != null) {
                    // read info.live.toString()
                    infoLiveInfoLiveIToString = infoLive.toString();
                }
                if (infoOwnmempooltix != null) {
                    // read info.ownmempooltix.toString()
                    infoOwnmempooltixInfoOwnmempooltixLToString = infoOwnmempooltix.toString();
                }
                if (infoUnspentexpired != null) {
                    // read info.unspentexpired.toString()
                    infoUnspentexpiredInfoUnspentexpiredLToString = infoUnspentexpired.toString();
                }
                if (infoImmature != null) {
                    // read info.immature.toString()
                    infoImmatureInfoImmatureIToString = infoImmature.toString();
                }
                if (infoAllmempooltix != null) {
                    // read info.allmempooltix.toString()
                    infoAllmempooltixInfoAllmempooltixIToString = infoAllmempooltix.toString();
                }
                if (infoBlockheight != null) {
                    // read info.blockheight.toString()
                    infoBlockheightInfoBlockheightLToString = infoBlockheight.toString();
                }
                if (infoMissed != null) {
                    // read info.missed.toString()
                    infoMissedInfoMissedLToString = infoMissed.toString();
                }
                if (infoExpired != null) {
                    // read info.expired.toString()
                    infoExpiredInfoExpiredLToString = infoExpired.toString();
                }
                if (infoUnspent != null) {
                    // read info.unspent.toString()
                    infoUnspentInfoUnspentLToString = infoUnspent.toString();
                }
                // Double.toString gives Java's default form. A large or tiny difficulty may show
                // in exponent form, such as 1.5E10, because no formatting is applied.
                if (infoDifficulty != null) {
                    // read info.difficulty.toString()
                    infoDifficultyInfoDifficultyDToString = infoDifficulty.toString();
                }
        }
        // Uses the same 0x3 test as the read step, so the views are written on exactly the passes
        // where the values were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each TextView gets its field's string. The order of these calls has no effect,
            // because each view is written once from values already computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoBlockheightInfoBlockheightLToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, infoRevokedInfoRevokedIToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, infoUnspentexpiredInfoUnspentexpiredLToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, infoLiveInfoLiveIToString);
            // The two proportion values go to bindAmountFormat as the raw Double, not as text,
            // with null passed as the third argument.
            BindingAdapterKt.bindAmountFormat(this.mboundView13, infoProportionlive, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, infoMissedInfoMissedLToString);
            BindingAdapterKt.bindAmountFormat(this.mboundView15, infoProportionmissed, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, infoExpiredInfoExpiredLToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoDifficultyInfoDifficultyDToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoPoolsizeInfoPoolSizeIToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoAllmempooltixInfoAllmempooltixIToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoTotalsubsidyInfoTotalCToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoOwnmempooltixInfoOwnmempooltixLToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoImmatureInfoImmatureIToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoUnspentInfoUnspentLToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, infoVotedInfoVotedIToString);
        }
    }

    /**
     * Always returns false because this binding registers no observable fields, so no field change
     * can ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
