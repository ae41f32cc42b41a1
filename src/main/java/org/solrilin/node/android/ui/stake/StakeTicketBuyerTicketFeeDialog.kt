/*
 * Shows an editable ticket fee, prefilled from buyerTicketFee, and hands the parsed Double to
 * confirm. Cancel calls canceld and then dismisses the dialog. Confirm dismisses only when
 * onConfirm reports that a value was passed on.
 */
package org.solrilin.node.android.ui.stake

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.viewbind.DialogViewBinding
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.DialogTicketBuyerTicketFeeBinding

class StakeTicketBuyerTicketFeeDialog(
    context: Context,
    lifecycle: Lifecycle,
    private val buyerTicketFee: String?,
    private val canceld: () -> Unit,
    private val confirm: (Double) -> Unit
) : Dialog(context, R.style.AppDialog) {
    val binding: DialogTicketBuyerTicketFeeBinding by DialogViewBinding(DialogTicketBuyerTicketFeeBinding::class.java, lifecycle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            btnCancel.setOnClickListener {
                canceld()
                dismiss()
            }
            btnConfirm.setOnClickListener {
                // A fee that does not parse keeps the dialog open with the typed text.
                if (onConfirm()) dismiss()
            }
            buyerTicketFee?.run {
                // Only the text before the first space is kept, so a value such as "0.5 abc" is
                // shown as "0.5", and a value with no space is shown whole.
                editIcketBuyerTicketFee.editText?.setText(split(" ")[0])
            }
        }
    }

    /**
     * Returns true only after confirm has received a value, and the confirm button dismisses on
     * that result alone.
     */
    private fun onConfirm(): Boolean {
        val str = binding.editIcketBuyerTicketFee.editText?.text.toString()
        // an empty field falls back to a fee of 0.00000001
        val v = if (str.isNullOrEmpty()) 0.00000001 else str.toDoubleOrNull() ?: return false
        this.confirm(v)
        return true
    }
}
