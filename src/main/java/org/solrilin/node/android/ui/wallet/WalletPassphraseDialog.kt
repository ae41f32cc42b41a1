/*
 * Modal dialog that collects a wallet passphrase for creating, changing or unlocking, as chosen by
 * passAction. onCreate shows the matching input group via initUI and wires both buttons. Confirm
 * runs onConfirm, which validates that same group, passes the values to the confirm callback and
 * reports through a toast. The dialog closes only when onConfirm returns true.
 */
package org.solrilin.node.android.ui.wallet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.viewbind
import org.solrilin.node.android.BuildConfig
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.DialogWalletPassphraseBinding

/**
 * passAction picks which input group is shown and which fields onConfirm reads; unlockTime is only
 * the initial text of the unlock-time field.
 */
class WalletPassphraseDialog(
    context: Context,
    lifecycle: Lifecycle,
    private val passAction: WalletPassAction = WalletPassAction.ACTION_UNLOCK_PASS,
    private val cancel: () -> Unit,
    private val confirm: (pass: String?, oldPass: String?, timeout: Long?) -> Unit,
    private val unlockTime: String = BuildConfig.INIT_WALLETDEFAULT_UNLOCKTIME.toString()
) : Dialog(context, R.style.AppDialog) {

    /**
     * View binding tied to the given lifecycle; initUI and onConfirm both read it, so neither may
     * run before onCreate.
     */
    val binding: DialogWalletPassphraseBinding by viewbind(lifecycle)

    /**
     * Each value selects one input layout and the arguments given to confirm: create gives (pass,
     * null, null), change gives (pass, oldPass, null), unlock gives (pass, pass, timeout).
     */
    enum class WalletPassAction {
        ACTION_CREATE_PASS,
        ACTION_CHANGE_PASS,
        ACTION_UNLOCK_PASS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the listeners are set, so the right group is visible and prefilled before
        // either button can be pressed.
        initUI()

        with(binding) {
            btnCancel.setOnClickListener {
                // The caller's cancel callback, then Dialog.cancel()
                cancel.invoke()
                this@WalletPassphraseDialog.cancel()
                this@WalletPassphraseDialog.dismiss()
            }

            btnConfirm.setOnClickListener {
                // On false the dialog stays open with its input intact, so the user can correct
                // it.
                if (onConfirm()) {
                    this@WalletPassphraseDialog.dismiss()
                }
            }
        }
    }

    private fun initUI() {
        // Exactly one of the three groups becomes visible and the other two are GONE, so onConfirm
        // reads only fields the user could see.
        when (passAction) {
            WalletPassAction.ACTION_CREATE_PASS -> {
                binding.llCreatePass.visibility = View.VISIBLE
                binding.llChangePass.visibility = View.GONE
                binding.llUnlockPass.visibility = View.GONE
                binding.tvInfo.text = context.getString(R.string.wallet_encrypt_create_pass_tip)
            }
            WalletPassAction.ACTION_CHANGE_PASS -> {
                binding.llCreatePass.visibility = View.GONE
                binding.llChangePass.visibility = View.VISIBLE
                binding.llUnlockPass.visibility = View.GONE
                binding.tvInfo.text = context.getString(R.string.wallet_encrypt_change_pass_tip)
            }
            WalletPassAction.ACTION_UNLOCK_PASS -> {
                binding.llCreatePass.visibility = View.GONE
                binding.llChangePass.visibility = View.GONE
                binding.llUnlockPass.visibility = View.VISIBLE
                binding.tvInfo.text = context.getString(R.string.wallet_encrypt_unlock_pass_tip)
                // Only unlock mode prefills a field; with the default argument this is the string
                // form of the build-time default unlock time.
                binding.editUnlockTime.editText?.setText(unlockTime)
            }
        }
    }

    private fun onConfirm(): Boolean {
        when (passAction) {
            WalletPassAction.ACTION_CREATE_PASS -> {
                val pass: String = binding.editPassNew.editText?.text.toString()
                val passAgain: String = binding.editPassAgain.editText?.text.toString()
                // An empty password is rejected even when both fields match, and empty or
                // mismatched input gets the same error toast.
                if (pass.isNotEmpty() && pass == passAgain) {
                    confirm.invoke(pass, null, null)
                    Toast.makeText(
                        context,
                        R.string.wallet_encrypt_create_pass_ok_tip,
                        Toast.LENGTH_LONG
                    ).show()
                    return true
                } else {
                    Toast.makeText(
                        context,
                        "密码不一致",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            WalletPassAction.ACTION_CHANGE_PASS -> {
                val oldPass: String = binding.editChangeOldPass.editText?.text.toString()
                val pass: String = binding.editChangeNewPass.editText?.text.toString()
                val passAgain: String = binding.editChangeNewAgain.editText?.text.toString()
                // The old password is checked first, so when it is empty the new-password fields
                // are not compared at all.
                if (oldPass.isEmpty()) {
                    Toast.makeText(
                        context,
                        "原密码不能为空",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (pass.isNotEmpty() && pass == passAgain) {
                    // The success toast follows the callback whatever the callback does, since the
                    // dialog cannot learn whether the change took effect.
                    confirm.invoke(pass, oldPass, null)
                    Toast.makeText(
                        context,
                        "密码修改成功，请尝试新密码解锁钱包",
                        Toast.LENGTH_LONG
                    ).show()
                    return true
                } else {
                    Toast.makeText(
                        context,
                        "密码不一致",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            WalletPassAction.ACTION_UNLOCK_PASS -> {
                val pass: String = binding.editUnlockPass.editText?.text.toString()
                // This local shadows the constructor property, so the value used is what the field
                // holds now, not its initial text.
                val unlockTime: String = binding.editUnlockTime.editText?.text.toString()
                if (pass.isNotEmpty() && unlockTime.isNotEmpty()) {
                    // Only emptiness is checked, so non-numeric text such as "5m" makes toLong()
                    // throw NumberFormatException, while "600" becomes 600L.
                    confirm.invoke(pass, pass, unlockTime.toLong())
                    return true
                } else {
                    Toast.makeText(
                        context,
                        "解锁密码或时间不能为空",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // Every failed validation branch reaches this line, which keeps the dialog open.
        return false
    }
}
