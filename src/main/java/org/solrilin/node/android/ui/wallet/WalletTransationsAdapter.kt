/*
 * Feeds paged Transactions into rows. Items are compared by Transactions.diffCallback. Each row is
 * inflated from fragment_transations_item, and its holder receives the click callback, the view
 * model and the lifecycle owner so it can fetch transaction details itself.
 */
package org.solrilin.node.android.ui.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter

import org.solrilin.node.android.R
import org.solrilin.node.android.model.Transactions

class WalletTransationsAdapter(
    clickCallback: WalletTransationsClickCallback,
    private val walletViewModel: WalletViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : PagingDataAdapter<Transactions, WalletTransationsViewHolder>(Transactions.diffCallback) {

    private val transationsClickCallback: WalletTransationsClickCallback = clickCallback

    override fun onBindViewHolder(holder: WalletTransationsViewHolder, position: Int) {
        // getItem returns null for placeholders, and then the holder is left as it was. Any throw
        // while binding is printed and swallowed, so one bad row cannot crash the list.
        try {
            getItem(position)?.let { holder.bindData(it, position) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WalletTransationsViewHolder {
        val view = inflateView(parent, R.layout.fragment_transations_item)
        return WalletTransationsViewHolder(view, transationsClickCallback, walletViewModel, lifecycleOwner)
    }

    private fun inflateView(viewGroup: ViewGroup, layoutId: Int): View {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(layoutId, viewGroup, false)
        return view
    }
}
