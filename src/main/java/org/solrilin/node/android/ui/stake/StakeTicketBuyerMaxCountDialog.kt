/*
 * Shows a dialog with one numeric field, prefilled with buyCount, for setting a ticket-buying
 * count. Confirm parses the field and passes the number to confirm, Cancel calls canceld, and both
 * then close the dialog.
 */
package org.solrilin.node.android.ui.stake

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.viewbind.DialogViewBinding
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.DialogTicketBuyerMaxCountBinding

class StakeTicketBuyerMaxCountDialog(
    context: Context,
    lifecycle: Lifecycle,
    private val buyCount: Int,
    private val canceld: () -> Unit,
    private val confirm: (buyCount: Int) -> Unit
): Dialog(context, R.style.AppDialog) {
    val binding by DialogViewBinding(DialogTicketBuyerMaxCountBinding::class.java, lifecycle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnCancel.setOnClickListener {
            this.canceld()
            this.dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            if (this.onConfirm()) {
                this.dismiss()
            }
        }
        // The prefill runs after the listeners are attached, so the field opens showing the count
        // the caller passed in.
        this.binding.editIcketBuyerConfigLimit
            .editText
            ?.setText(this.buyCount.toString())
    }

    /**
     * Always returns true, so every Confirm click closes the dialog after confirm has run.
     */
    private fun onConfirm():Boolean {

        val limit = this.binding.editIcketBuyerConfigLimit
            .editText
            ?.text
            .toString()

        // An empty field falls back to a count of 1
        val buyCount:Int = if (limit.isEmpty()) 1 else limit.toInt()
        // For example, an entry of "3" passes 3 and a cleared field passes 1.
        this.confirm(buyCount)
        return true
    }
}
