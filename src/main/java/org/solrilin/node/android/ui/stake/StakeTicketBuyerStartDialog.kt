/*
 * Collects ticket-buyer settings in a dialog: an account picked from a spinner over accountList,
 * the balance to maintain, the voting account and addresses, the reward and pool fee addresses,
 * pool fees, limit, expiry, and an unlock password that is shown only when walletLock is true.
 * onCreate wires the buttons, sets the password field's visibility and the spinner adapter, then
 * prefills fields from ticketBuyerConfigDef when one is given. onItemSelected keeps currentAccount
 * and its balance display up to date. onConfirm reads that account and every field, converts the
 * numeric ones, and hands all ten values to confirm in a fixed order.
 */
package org.solrilin.node.android.ui.stake

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.viewbind.DialogViewBinding
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.DialogStakeTicketBuyerStartBinding
import org.solrilin.node.android.ui.wallet.WalletAccount
import org.solrilin.node.android.utils.AmountFormat
import org.solrilin.rpcclient.TicketBuyerConfig

class StakeTicketBuyerStartDialog(
    context: Context,
    lifecycle: Lifecycle,
    private val walletLock: Boolean,
    private val accountList: List<WalletAccount>,
    private val ticketBuyerConfigDef: TicketBuyerConfig?,
    private val canceld: () -> Unit,
    private val confirm: (String, Double, String, String, String, String, String, Double?, Int?, Int?) -> Unit
): Dialog(context, R.style.AppDialog), AdapterView.OnItemSelectedListener {
    val binding by DialogViewBinding(DialogStakeTicketBuyerStartBinding::class.java, lifecycle)
    /**
     * Set only by onItemSelected; onConfirm dereferences it with !!, so a selection must have
     * happened before Confirm is handled.
     */
    private var currentAccount:WalletAccount? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding.btnCancel.setOnClickListener {
            this.canceld()
            this.dismiss()
        }
        this.binding.btnConfirm.setOnClickListener {
            if (this.onConfirm()) {
                this.dismiss()
            }
        }

        if (this.walletLock) {
            this.binding.walletEncryptUnlockPass.visibility = View.VISIBLE
        } else {
            this.binding.walletEncryptUnlockPass.visibility = View.GONE
        }

        val fromAdapter = ArrayAdapter(this.context, R.layout.spinner_wallet_account_selected_layout, this.accountList)
        fromAdapter.setDropDownViewResource(R.layout.spinner_wallet_account_dropdown_layout)

        this.binding.spinnerCurrentAccount.adapter = fromAdapter
        // Spinner selections are routed to this dialog's onItemSelected.
        this.binding.spinnerCurrentAccount.onItemSelectedListener = this

        this.ticketBuyerConfigDef?.let {
            this.initDef(it)
        }
    }

    /**
     * Fills only those fields whose config value is non-null; any other field keeps its layout
     * default.
     */
    private fun initDef(ticketBuyerConfigDef: TicketBuyerConfig) {
        // maintain is held in the smallest unit; show it in whole coins
        ticketBuyerConfigDef.maintain?.let {
            // For example, a maintain of 150000000 times 0.00000001 gives 1.5, which is then
            // formatted.
            this.binding.editTicketBuyerConfigMaintain
                .editText
                ?.setText(AmountFormat.get().format(it.toDouble() * 0.00000001))
        }

        ticketBuyerConfigDef.votingAccount?.let {
            this.binding.editTicketBuyerConfigVotingaccount
                .editText
                ?.setText(it)
        }

        ticketBuyerConfigDef.votingAddress?.let {
            this.binding.editTicketBuyerConfigVotingaddress
                .editText
                ?.setText(it)
        }

        ticketBuyerConfigDef.rewardAddress?.let {
            this.binding.editTicketBuyerConfigRewardaddress
                .editText
                ?.setText(it)
        }

        ticketBuyerConfigDef.poolFeeAddress?.let {
            this.binding.editTicketBuyerConfigPoolfeeaddress
                .editText
                ?.setText(it)
        }

        ticketBuyerConfigDef.poolFees?.let {
            this.binding.editTicketBuyerConfigPoolfees
                .editText
                ?.setText(it.toString())
        }

        ticketBuyerConfigDef.limit?.let {
            this.binding.editTicketBuyerConfigLimit
                .editText
                ?.setText(it.toString())
        }

        ticketBuyerConfigDef.expiry?.let {
            this.binding.editTicketBuyerConfigExpiry
                .editText
                ?.setText(it.toString())
        }
    }

    /**
     * Returns false only when the wallet is locked and the password is empty, which keeps the
     * dialog open; every other path calls confirm and returns true.
     */
    private fun onConfirm():Boolean {
        val fromaccountName = this.currentAccount!!.name

        val balanceThreshold = this.binding.editTicketBuyerConfigMaintain
            .editText
            ?.text
            .toString()

        val votingAccount = this.binding.editTicketBuyerConfigVotingaccount
            .editText
            ?.text
            .toString()

        val votingaddress = this.binding.editTicketBuyerConfigVotingaddress
            .editText
            ?.text
            .toString()

        val rewardaddress = this.binding.editTicketBuyerConfigRewardaddress
            .editText
            ?.text
            .toString()

        val poolfeeaddress = this.binding.editTicketBuyerConfigPoolfeeaddress
            .editText
            ?.text
            .toString()

        val poolfees = this.binding.editTicketBuyerConfigPoolfees
            .editText
            ?.text
            .toString()

        val limit = this.binding.editTicketBuyerConfigLimit
            .editText
            ?.text
            .toString()

        val expiry = this.binding.editTicketBuyerConfigExpiry
            .editText
            ?.text
            .toString()

        val unlockPass = this.binding.walletEncryptUnlockPass
            .editText
            ?.text
            .toString()

        // The maintain value is passed on as the whole-coin number the user sees and is not scaled
        // back to the smallest unit; an empty field becomes 1.0.
        val balanceThresholdDouble:Double = if (balanceThreshold.isEmpty()) 1.0 else balanceThreshold.toDouble()
        // Empty optional fields become null rather than a default, for example a limit of "5"
        // gives 5 and a limit of "" gives null.
        val poolfeesDouble:Double? = if (poolfees.isEmpty()) null else poolfees.toDouble()
        val limitInt:Int? = if (limit.isEmpty()) null else limit.toInt()
        val expiryInt:Int? = if (expiry.isEmpty()) null else expiry.toInt()

        // When the wallet is locked, an empty password shows a toast and stops before confirm.
        // When it is unlocked, unlockPass is still passed, read from the hidden field.
        if (this.walletLock) {
            if (unlockPass.isEmpty()) {
                Toast.makeText(this.context, "解锁密码不能为空", Toast.LENGTH_LONG).show()
                return false
            }
            // The argument order must match the confirm signature: account name, maintain,
            // password, voting account, voting address, reward address, pool fee address, pool
            // fees, limit, expiry.
            this.confirm(fromaccountName, balanceThresholdDouble, unlockPass, votingAccount, votingaddress, rewardaddress, poolfeeaddress, poolfeesDouble, limitInt, expiryInt)
        } else {
            this.confirm(fromaccountName, balanceThresholdDouble, unlockPass, votingAccount, votingaddress, rewardaddress, poolfeeaddress, poolfeesDouble, limitInt, expiryInt)
        }

        return true
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The cast holds because the adapter is built over accountList. The selected account's
        // balance is formatted for the balance text view.
        this.currentAccount = parent.getItemAtPosition(position) as WalletAccount
        this.binding.textviewFromaccountBalance.text = AmountFormat.get().format(this.currentAccount!!.balance)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }
}
