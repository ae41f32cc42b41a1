/*
 * Shows a read-only ticket buyer configuration by assigning the given TicketBuyerConfig to the
 * layout's buyerConfig binding variable when the dialog is created.
 */
package org.solrilin.node.android.ui.stake

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.viewbind.DialogViewBinding
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.DialogStakeTicketBuyerViewBinding
import org.solrilin.rpcclient.TicketBuyerConfig

class StakeTicketBuyerViewDialog(
    context: Context, lifecycle: Lifecycle,
    private val ticketBuyerConfig: TicketBuyerConfig?
) : Dialog(context, R.style.AppDialog) {
    val binding: DialogStakeTicketBuyerViewBinding by DialogViewBinding(DialogStakeTicketBuyerViewBinding::class.java, lifecycle)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            // A null config is assigned unchanged, so what is shown for null is left to the
            // layout's own expressions.
            buyerConfig = ticketBuyerConfig
        }
    }
}
