/*
 * Dialog for starting the auto voter. It can pre-fill vote bits and extended vote bits from
 * autoVoterConfigDef. On confirm it passes the parsed vote bits, the extended text and the unlock
 * password to confirm. Cancel calls canceld and closes the dialog. The password field is shown and
 * required only when walletLock is true.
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
import org.solrilin.node.android.databinding.DialogStakeAutoVoterStartBinding
import org.solrilin.rpcclient.AutoVoterConfig

class StakeAutoVoterStartDialog(
    context: Context,
    lifecycle: Lifecycle,
    private val walletLock: Boolean,
    private val autoVoterConfigDef: AutoVoterConfig?,
    private val canceld: () -> Unit,
    private val confirm: (Int, String, String) -> Unit
) : Dialog(context, R.style.AppDialog) {

    private val bindingDelegate =
        DialogViewBinding(DialogStakeAutoVoterStartBinding::class.java, lifecycle)

    val binding: DialogStakeAutoVoterStartBinding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            btnCancel.setOnClickListener { canceld.invoke(); dismiss() }
            btnConfirm.setOnClickListener { onConfirm().apply { if (this) dismiss() } }
            if (walletLock) walletEncryptUnlockPass.visibility = View.VISIBLE
            else walletEncryptUnlockPass.visibility = View.GONE
        }
        // Pre-filling runs after the listeners and visibility are set, and only when defaults were
        // given. Any null field inside the config leaves its input as it is.
        autoVoterConfigDef?.let(::initDef)
    }

    private fun initDef(autoVoterConfigDef: AutoVoterConfig) {
        autoVoterConfigDef.votebits?.let { binding.editStakeAutoVoterVotebits.editText?.setText(it.toString()) }
        autoVoterConfigDef.votebitsext?.let { binding.editStakeAutoVoterVotebitsext.editText?.setText(it) }
    }

    private fun onConfirm(): Boolean {
        val votebits = binding.editStakeAutoVoterVotebits.editText?.text.toString()
        val votebitsext = binding.editStakeAutoVoterVotebitsext.editText?.text.toString()
        val walletPassword = binding.walletEncryptUnlockPass.editText?.text.toString()

        // This starts as false and becomes true only on the paths that call confirm. So the dialog
        // stays open exactly when the wallet is locked and the password is empty.
        var dismiss = false
        // An empty vote bits field falls back to 1. Otherwise the text is parsed, so "5" is sent
        // as 5.
        val votebitsDef = if (votebits.isEmpty()) 1 else votebits.toInt()

        if (walletLock) {
            if (walletPassword.isEmpty()) {
                Toast.makeText(context, "解锁密码不能为空", Toast.LENGTH_LONG).show()
            } else {
                dismiss = true
                confirm.invoke(votebitsDef, votebitsext, walletPassword)
            }
        } else {
            dismiss = true
            confirm.invoke(votebitsDef, votebitsext, walletPassword)
        }

        return dismiss
    }
}
