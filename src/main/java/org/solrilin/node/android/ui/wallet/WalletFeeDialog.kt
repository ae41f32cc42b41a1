/*
 * Dialog in the AppDialog style that shows a WalletInfo, which may be null, by handing it to the
 * layout's info variable when the dialog is created.
 */
package org.solrilin.node.android.ui.wallet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.hi.dhl.binding.viewbind.DialogViewBinding
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.DialogWalletFeeBinding
import org.solrilin.rpcclient.WalletInfo

class WalletFeeDialog(
    context: Context,
    lifecycle: Lifecycle,
    private val walletInfo: WalletInfo?,
) : Dialog(
    context, R.style.AppDialog
) {
    /**
     * The binding is tied to the lifecycle passed in, not to the dialog's own.
     */
    val binding by DialogViewBinding(DialogWalletFeeBinding::class.java, lifecycle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.info = walletInfo
    }

}
