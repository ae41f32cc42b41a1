/*
 * Holds direct references to the views of the dialog that starts the stake auto voter, and checks
 * that they exist when it binds. The inflate overloads build the view tree from
 * R.layout.dialog_stake_auto_voter_start and pass it to bind. bind looks up seven required child
 * views by id and throws before any holder is created if one of them is absent. Callers then read
 * the public fields (two buttons, three text input layouts, a linear layout and a text view) and
 * use getRoot() as the whole inflated tree.
 */
package org.solrilin.node.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.solrilin.node.android.R;

public final class DialogStakeAutoVoterStartBinding implements ViewBinding {
  /**
   * The dialog's top-level view; bind casts the inflated root to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextInputLayout editStakeAutoVoterVotebits;

  @NonNull
  public final TextInputLayout editStakeAutoVoterVotebitsext;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextInputLayout walletEncryptUnlockPass;

  private DialogStakeAutoVoterStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull TextInputLayout editStakeAutoVoterVotebits,
      @NonNull TextInputLayout editStakeAutoVoterVotebitsext, @NonNull LinearLayout llEdit,
      @NonNull TextView tvInfo, @NonNull TextInputLayout walletEncryptUnlockPass) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editStakeAutoVoterVotebits = editStakeAutoVoterVotebits;
    this.editStakeAutoVoterVotebitsext = editStakeAutoVoterVotebitsext;
    this.llEdit = llEdit;
    this.tvInfo = tvInfo;
    this.walletEncryptUnlockPass = walletEncryptUnlockPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStakeAutoVoterStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and no parent layout params are
    // applied; the caller places it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStakeAutoVoterStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand afterwards, so
    // parent must be non-null whenever attachToParent is true or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_stake_auto_voter_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStakeAutoVoterStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if tv_info is absent, the five lookups before it succeed, id then holds tv_info's
    // id, and the exception below reports that view's resource name.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_stake_auto_voter_votebits;
      TextInputLayout editStakeAutoVoterVotebits = rootView.findViewById(id);
      if (editStakeAutoVoterVotebits == null) {
        break missingId;
      }

      id = R.id.edit_stake_auto_voter_votebitsext;
      TextInputLayout editStakeAutoVoterVotebitsext = rootView.findViewById(id);
      if (editStakeAutoVoterVotebitsext == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.wallet_encrypt_unlock_pass;
      TextInputLayout walletEncryptUnlockPass = rootView.findViewById(id);
      if (walletEncryptUnlockPass == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new DialogStakeAutoVoterStartBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          editStakeAutoVoterVotebits, editStakeAutoVoterVotebitsext, llEdit, tvInfo,
          walletEncryptUnlockPass);
    }
    // Converts the numeric id to its readable resource name for the message; an id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
