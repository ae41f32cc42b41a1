/*
 * Holds typed references to every view of the wallet passphrase dialog layout: inputs for
 * creating, changing and unlocking a passphrase, confirm and cancel buttons, and an info text.
 * inflate builds the view tree and passes it to bind. bind looks up each required id under the
 * root and either constructs the holder or throws when one is absent. Callers then use the public
 * final fields directly, and getRoot to hand the layout to a dialog.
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

public final class DialogWalletPassphraseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextInputLayout editChangeNewAgain;

  @NonNull
  public final TextInputLayout editChangeNewPass;

  @NonNull
  public final TextInputLayout editChangeOldPass;

  @NonNull
  public final TextInputLayout editPassAgain;

  @NonNull
  public final TextInputLayout editPassNew;

  @NonNull
  public final TextInputLayout editUnlockPass;

  @NonNull
  public final TextInputLayout editUnlockTime;

  @NonNull
  public final LinearLayout llChangePass;

  @NonNull
  public final LinearLayout llCreatePass;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llUnlockPass;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogWalletPassphraseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TextInputLayout editChangeNewAgain,
      @NonNull TextInputLayout editChangeNewPass, @NonNull TextInputLayout editChangeOldPass,
      @NonNull TextInputLayout editPassAgain, @NonNull TextInputLayout editPassNew,
      @NonNull TextInputLayout editUnlockPass, @NonNull TextInputLayout editUnlockTime,
      @NonNull LinearLayout llChangePass, @NonNull LinearLayout llCreatePass,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llUnlockPass, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editChangeNewAgain = editChangeNewAgain;
    this.editChangeNewPass = editChangeNewPass;
    this.editChangeOldPass = editChangeOldPass;
    this.editPassAgain = editPassAgain;
    this.editPassNew = editPassNew;
    this.editUnlockPass = editUnlockPass;
    this.editUnlockTime = editUnlockTime;
    this.llChangePass = llChangePass;
    this.llCreatePass = llCreatePass;
    this.llEdit = llEdit;
    this.llUnlockPass = llUnlockPass;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received as the layout's root.
    return rootView;
  }

  @NonNull
  public static DialogWalletPassphraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletPassphraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching is done by hand below; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_wallet_passphrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletPassphraseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labelled block
    // leaves id naming the first view not found; the lookups run in a fixed order and stop at the
    // first miss.
    missingId: {
      id = R.id.btn_cancel;
      // findViewById searches the root and its descendants, so each view may sit at any depth
      // under the root.
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_change_new_again;
      TextInputLayout editChangeNewAgain = rootView.findViewById(id);
      if (editChangeNewAgain == null) {
        break missingId;
      }

      id = R.id.edit_change_new_pass;
      TextInputLayout editChangeNewPass = rootView.findViewById(id);
      if (editChangeNewPass == null) {
        break missingId;
      }

      id = R.id.edit_change_old_pass;
      TextInputLayout editChangeOldPass = rootView.findViewById(id);
      if (editChangeOldPass == null) {
        break missingId;
      }

      id = R.id.edit_pass_again;
      TextInputLayout editPassAgain = rootView.findViewById(id);
      if (editPassAgain == null) {
        break missingId;
      }

      id = R.id.edit_pass_new;
      TextInputLayout editPassNew = rootView.findViewById(id);
      if (editPassNew == null) {
        break missingId;
      }

      id = R.id.edit_unlock_pass;
      TextInputLayout editUnlockPass = rootView.findViewById(id);
      if (editUnlockPass == null) {
        break missingId;
      }

      id = R.id.edit_unlock_time;
      TextInputLayout editUnlockTime = rootView.findViewById(id);
      if (editUnlockTime == null) {
        break missingId;
      }

      id = R.id.ll_change_pass;
      LinearLayout llChangePass = rootView.findViewById(id);
      if (llChangePass == null) {
        break missingId;
      }

      id = R.id.ll_create_pass;
      LinearLayout llCreatePass = rootView.findViewById(id);
      if (llCreatePass == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_unlock_pass;
      LinearLayout llUnlockPass = rootView.findViewById(id);
      if (llUnlockPass == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast assumes the passed root is this layout's top ConstraintLayout; any other view
      // type throws ClassCastException.
      return new DialogWalletPassphraseBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          editChangeNewAgain, editChangeNewPass, editChangeOldPass, editPassAgain, editPassNew,
          editUnlockPass, editUnlockTime, llChangePass, llCreatePass, llEdit, llUnlockPass, tvInfo);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
