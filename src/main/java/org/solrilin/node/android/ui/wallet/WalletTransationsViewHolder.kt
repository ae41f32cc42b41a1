/*
 * Binds one transaction row, then fills its raw transaction type. The type comes from the detail
 * cached on the Transactions item, or else from a single lookup through the view model, whose
 * result is cached on the item. Holders are reused, so a lookup that finishes late is checked
 * against the txid the row currently shows.
 */
package org.solrilin.node.android.ui.wallet

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.hi.dhl.jdatabinding.DataBindingViewHolder

import kotlin.LazyThreadSafetyMode

import org.solrilin.node.android.databinding.FragmentTransationsItemBinding
import org.solrilin.node.android.model.TransactionDetail
import org.solrilin.node.android.model.Transactions

class WalletTransationsViewHolder(
    view: View,
    clickCallback: WalletTransationsClickCallback,
    private val walletViewModel: WalletViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : DataBindingViewHolder<Transactions>(view) {

    /**
     * bind returns null when the view is not a data-binding layout, and that case throws here.
     */
    val binding: FragmentTransationsItemBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.bind<FragmentTransationsItemBinding>(view)
            ?: throw IllegalArgumentException("cannot find the layout file")
    }

    private val transationsClickCallback: WalletTransationsClickCallback = clickCallback

    override fun bindData(data: Transactions, position: Int) {
        binding.transactions = data
        binding.callback = transationsClickCallback
        // The new values are applied now rather than on the next frame, so a recycled row does not
        // briefly show the previous transaction.
        binding.executePendingBindings()
        showRawTxTypeDisplay(data)
    }

    private fun showRawTxTypeDisplay(data: Transactions) {
        // The text is cleared first, so a recycled row never shows the old type while a lookup
        // runs.
        binding.textViewRawTxType.text = ""
        if (data.transactionDetail == null) {
            // An item with neither a detail nor a txid keeps an empty type.
            data.txid?.let {
                val detailLive = walletViewModel.getTransactionDetail(it)
                detailLive
                    .observe(lifecycleOwner, object : Observer<TransactionDetail?> {
                        override fun onChanged(detail: TransactionDetail?) {
                            // One lookup, one value: the observer goes once it has it
                            detailLive.removeObserver(this)
                            if (detail != null) {
                                // The detail is cached on the item, so rebinding the same item
                                // skips the lookup.
                                data.transactionDetail = detail
                                // The holder may have been rebound to another transaction by the
                                // time the detail arrives; the text is set only if the row still
                                // shows this txid.
                                if (detail.current.txid == binding.transactions?.txid) {
                                    binding.textViewRawTxType.text =
                                        detail.getRawTxTypeDisplay(context());
                                }
                            }
                        }
                    })
            }
        } else if (data.transactionDetail!!.current.txid == data.txid) {
            binding.textViewRawTxType.text = data.transactionDetail!!.getRawTxTypeDisplay(context());
        }
    }
}
