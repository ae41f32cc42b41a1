/*
 * Shows the given WalletInfo in a dialog styled AppDialog. The view binding is tied to the passed
 * lifecycle, and the info is handed to the layout in onCreate, null included.
 */
package org.solrilin.node.android.ui.wallet

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.Lifecycle

import com.hi.dhl.binding.viewbind.DialogViewBinding

import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.DialogWalletStakeBalanceBinding
import org.solrilin.rpcclient.WalletInfo

class WalletStakeBalanceDialog(context: Context, lifecycle: Lifecycle, private val walletInfo: WalletInfo?) :
    Dialog(context, R.style.AppDialog) {
    val binding by DialogViewBinding(DialogWalletStakeBalanceBinding::class.java, lifecycle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.info = walletInfo
    }

}
