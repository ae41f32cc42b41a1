/*
 * Displays a ticket fee string, unchanged, in textViewFee inside an AppDialog-themed dialog, and
 * sets no click listeners.
 */
package org.solrilin.node.android.ui.stake

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.viewbind.DialogViewBinding
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.DialogStakeTicketFeeViewBinding

class StakeTicketFeeViewDialog(
    context: Context, lifecycle: Lifecycle,
    private val ticketFee: String?
) : Dialog(context, R.style.AppDialog) {
    val binding: DialogStakeTicketFeeViewBinding by DialogViewBinding(DialogStakeTicketFeeViewBinding::class.java, lifecycle)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            // Unlike the fee edit dialog, the string is not split, so any text after a space stays
            // visible, and a null fee leaves the view empty.
            textViewFee.text = ticketFee
        }
    }
}
