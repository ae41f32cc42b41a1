/*
 * Binds dialog_stake_auto_revoker_start, whose buttons, info text, edit container and password
 * input layout are looked up once and stored in final fields. The inflate overloads inflate
 * without attaching, add the root to the parent only on request, and hand it to bind. bind checks
 * the five ids in a fixed order and throws a NullPointerException naming the first absent one.
 * walletEncryptUnlockPass holds the TextInputLayout wrapper, not the text field inside it.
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

/**
 * Holds the views of dialog_stake_auto_revoker_start; every field is set once in bind and is never null.
 */
public final class DialogStakeAutoRevokerStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextInputLayout walletEncryptUnlockPass;

  private DialogStakeAutoRevokerStartBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull LinearLayout llEdit, @NonNull TextView tvInfo, @NonNull TextInputLayout walletEncryptUnlockPass) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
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
  public static DialogStakeAutoRevokerStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStakeAutoRevokerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_stake_auto_revoker_start, parent, false);
    // parent must be non-null here; attaching after inflating keeps the returned view the inflated
    // root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStakeAutoRevokerStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      // Checked last, so when it is missing every other view was found and the message names only
      // wallet_encrypt_unlock_pass.
      id = R.id.wallet_encrypt_unlock_pass;
      TextInputLayout walletEncryptUnlockPass = rootView.findViewById(id);
      if (walletEncryptUnlockPass == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // after all lookups have succeeded.
      return new DialogStakeAutoRevokerStartBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, llEdit, tvInfo, walletEncryptUnlockPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
