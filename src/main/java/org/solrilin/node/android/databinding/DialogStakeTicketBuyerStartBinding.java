/*
 * Holds references to the views of the dialog that starts the stake ticket buyer, and checks that
 * they exist when it binds. inflate builds the tree from R.layout.dialog_stake_ticket_buyer_start
 * and passes it to bind. bind looks up fifteen required child views in a fixed order and throws a
 * NullPointerException naming the first absent one, before any holder exists. Every public field
 * of a returned instance is therefore non-null: two buttons, nine text input layouts, a spinner,
 * two text views and a linear layout.
 */
package org.solrilin.node.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.solrilin.node.android.R;

public final class DialogStakeTicketBuyerStartBinding implements ViewBinding {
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
  public final TextInputLayout editTicketBuyerConfigExpiry;

  @NonNull
  public final TextInputLayout editTicketBuyerConfigLimit;

  @NonNull
  public final TextInputLayout editTicketBuyerConfigMaintain;

  @NonNull
  public final TextInputLayout editTicketBuyerConfigPoolfeeaddress;

  @NonNull
  public final TextInputLayout editTicketBuyerConfigPoolfees;

  @NonNull
  public final TextInputLayout editTicketBuyerConfigRewardaddress;

  @NonNull
  public final TextInputLayout editTicketBuyerConfigVotingaccount;

  @NonNull
  public final TextInputLayout editTicketBuyerConfigVotingaddress;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final Spinner spinnerCurrentAccount;

  @NonNull
  public final TextView textviewFromaccountBalance;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextInputLayout walletEncryptUnlockPass;

  /**
   * Private, so instances come only from bind after every view has been found. The argument order
   * must match the call at the end of bind, because nine parameters share the type TextInputLayout
   * and swapping two of them would still compile.
   */
  private DialogStakeTicketBuyerStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull TextInputLayout editTicketBuyerConfigExpiry,
      @NonNull TextInputLayout editTicketBuyerConfigLimit,
      @NonNull TextInputLayout editTicketBuyerConfigMaintain,
      @NonNull TextInputLayout editTicketBuyerConfigPoolfeeaddress,
      @NonNull TextInputLayout editTicketBuyerConfigPoolfees,
      @NonNull TextInputLayout editTicketBuyerConfigRewardaddress,
      @NonNull TextInputLayout editTicketBuyerConfigVotingaccount,
      @NonNull TextInputLayout editTicketBuyerConfigVotingaddress, @NonNull LinearLayout llEdit,
      @NonNull Spinner spinnerCurrentAccount, @NonNull TextView textviewFromaccountBalance,
      @NonNull TextView tvInfo, @NonNull TextInputLayout walletEncryptUnlockPass) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editTicketBuyerConfigExpiry = editTicketBuyerConfigExpiry;
    this.editTicketBuyerConfigLimit = editTicketBuyerConfigLimit;
    this.editTicketBuyerConfigMaintain = editTicketBuyerConfigMaintain;
    this.editTicketBuyerConfigPoolfeeaddress = editTicketBuyerConfigPoolfeeaddress;
    this.editTicketBuyerConfigPoolfees = editTicketBuyerConfigPoolfees;
    this.editTicketBuyerConfigRewardaddress = editTicketBuyerConfigRewardaddress;
    this.editTicketBuyerConfigVotingaccount = editTicketBuyerConfigVotingaccount;
    this.editTicketBuyerConfigVotingaddress = editTicketBuyerConfigVotingaddress;
    this.llEdit = llEdit;
    this.spinnerCurrentAccount = spinnerCurrentAccount;
    this.textviewFromaccountBalance = textviewFromaccountBalance;
    this.tvInfo = tvInfo;
    this.walletEncryptUnlockPass = walletEncryptUnlockPass;
  }

  /**
   * Returns the root passed to bind, which is the whole inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStakeTicketBuyerStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStakeTicketBuyerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand, so parent must be
    // non-null whenever attachToParent is true or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_stake_ticket_buyer_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStakeTicketBuyerStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if spinner_current_account is missing, the eleven lookups before it succeed, id
    // then holds the spinner's id, and the exception below reports its resource name.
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

      id = R.id.edit_ticket_buyer_config_expiry;
      TextInputLayout editTicketBuyerConfigExpiry = rootView.findViewById(id);
      if (editTicketBuyerConfigExpiry == null) {
        break missingId;
      }

      id = R.id.edit_ticket_buyer_config_limit;
      TextInputLayout editTicketBuyerConfigLimit = rootView.findViewById(id);
      if (editTicketBuyerConfigLimit == null) {
        break missingId;
      }

      id = R.id.edit_ticket_buyer_config_maintain;
      TextInputLayout editTicketBuyerConfigMaintain = rootView.findViewById(id);
      if (editTicketBuyerConfigMaintain == null) {
        break missingId;
      }

      id = R.id.edit_ticket_buyer_config_poolfeeaddress;
      TextInputLayout editTicketBuyerConfigPoolfeeaddress = rootView.findViewById(id);
      if (editTicketBuyerConfigPoolfeeaddress == null) {
        break missingId;
      }

      id = R.id.edit_ticket_buyer_config_poolfees;
      TextInputLayout editTicketBuyerConfigPoolfees = rootView.findViewById(id);
      if (editTicketBuyerConfigPoolfees == null) {
        break missingId;
      }

      id = R.id.edit_ticket_buyer_config_rewardaddress;
      TextInputLayout editTicketBuyerConfigRewardaddress = rootView.findViewById(id);
      if (editTicketBuyerConfigRewardaddress == null) {
        break missingId;
      }

      id = R.id.edit_ticket_buyer_config_votingaccount;
      TextInputLayout editTicketBuyerConfigVotingaccount = rootView.findViewById(id);
      if (editTicketBuyerConfigVotingaccount == null) {
        break missingId;
      }

      id = R.id.edit_ticket_buyer_config_votingaddress;
      TextInputLayout editTicketBuyerConfigVotingaddress = rootView.findViewById(id);
      if (editTicketBuyerConfigVotingaddress == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.spinner_current_account;
      Spinner spinnerCurrentAccount = rootView.findViewById(id);
      if (spinnerCurrentAccount == null) {
        break missingId;
      }

      id = R.id.textview_fromaccount_balance;
      TextView textviewFromaccountBalance = rootView.findViewById(id);
      if (textviewFromaccountBalance == null) {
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

      // Reached only when all fifteen lookups succeeded; the cast requires the layout's root to be
      // a ConstraintLayout, otherwise it throws ClassCastException.
      return new DialogStakeTicketBuyerStartBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, editTicketBuyerConfigExpiry, editTicketBuyerConfigLimit,
          editTicketBuyerConfigMaintain, editTicketBuyerConfigPoolfeeaddress,
          editTicketBuyerConfigPoolfees, editTicketBuyerConfigRewardaddress,
          editTicketBuyerConfigVotingaccount, editTicketBuyerConfigVotingaddress, llEdit,
          spinnerCurrentAccount, textviewFromaccountBalance, tvInfo, walletEncryptUnlockPass);
    }
    // Converts the numeric id to its readable resource name for the message; an id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
