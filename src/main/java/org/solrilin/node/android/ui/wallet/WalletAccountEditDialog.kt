/*
 * Asks for a wallet account name: it adds an account when account is null or has an empty name,
 * and renames it otherwise. Cancel passes the typed text to cancel and dismisses the dialog.
 * Confirm shows a toast and keeps the dialog open when the name is empty or equals the account's
 * defaultName. Otherwise confirm passes the name on and dismisses the dialog.
 */
package org.solrilin.node.android.ui.wallet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.viewbind.DialogViewBinding
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.DialogWalletAccountEditBinding

class WalletAccountEditDialog(
    context: Context,
    lifecycle: Lifecycle,
    private val account: WalletAccount?,
    private val cancel: (String) -> Unit,
    private val confirm: (String) -> Unit
) : Dialog(context, R.style.AppDialog) {
    val binding: DialogWalletAccountEditBinding by DialogViewBinding(DialogWalletAccountEditBinding::class.java, lifecycle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            tvInfo.text = getEditInfo()

            btnCancel.setOnClickListener {
                cancel(editAccount.editableText.toString())
                dismiss()
            }

            btnConfirm.setOnClickListener {
                val accountName = editAccount.editableText.toString()
                if (accountName.isEmpty()) {
                    Toast.makeText(context, R.string.wallet_account_null_tip, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                // With no account there is no defaultName to compare against, so any non-empty
                // name is accepted.
                if (null != account && accountName == account.defaultName) {
                    val msg = String.format(context.getString(R.string.wallet_account_set_default_tip), account.defaultName)
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                confirm(accountName)
                dismiss()
            }
        }
    }

    private fun getEditInfo(): String {
        account?.run {
            if (name.isNotEmpty()) {
                // The WalletAccount itself is the format argument, so its toString, here the
                // non-empty name, fills the placeholder.
                return context.getString(R.string.wallet_account_rename_tip, this)
            }
        }
        return context.getString(R.string.wallet_account_add_tip)
    }
}
