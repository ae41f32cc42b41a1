/*
 * Confirmation dialog for starting the auto revoker. Cancel calls canceld and closes the dialog.
 * Confirm passes the unlock password to confirm and closes unless the check fails. The password
 * field is shown only when walletLock is true, and only then is an empty entry rejected.
 */
package org.solrilin.node.android.ui.stake

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.viewbind.DialogViewBinding
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.DialogStakeAutoRevokerStartBinding

class StakeAutoRevokerStartDialog(
    context: Context,
    lifecycle: Lifecycle,
    private val walletLock: Boolean,
    private val canceld: () -> Unit,
    private val confirm: (String) -> Unit
) : Dialog(context, R.style.AppDialog) {

    private val bindingDelegate =
        DialogViewBinding(DialogStakeAutoRevokerStartBinding::class.java, lifecycle)

    val binding: DialogStakeAutoRevokerStartBinding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            btnCancel.setOnClickListener { canceld.invoke(); dismiss() }
            btnConfirm.setOnClickListener { onConfirm().apply { if (this) dismiss() } }
            if (walletLock) walletEncryptUnlockPass.visibility = View.VISIBLE
            else walletEncryptUnlockPass.visibility = View.GONE
        }
    }

    /**
     * Returns whether the dialog should close. It returns false only when the wallet is locked and
     * the password is empty; in that case a toast appears and confirm is not called. When the
     * wallet is not locked, confirm gets whatever text the hidden field holds.
     */
    private fun onConfirm(): Boolean {
        var dismiss = true
        val walletPassword = binding.walletEncryptUnlockPass.editText?.text.toString()

        if (walletLock) {
            if (walletPassword.isEmpty()) {
                Toast.makeText(context, "解锁密码不能为空", Toast.LENGTH_LONG).show()
                dismiss = false
            } else {
                confirm.invoke(walletPassword)
            }
        } else {
            confirm.invoke(walletPassword)
        }

        return dismiss
    }
}
