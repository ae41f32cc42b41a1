/*
 * Receives the transaction of a tapped row.
 */
package org.solrilin.node.android.ui.wallet

import org.solrilin.node.android.model.Transactions

interface WalletTransationsClickCallback {
    fun onTransationClick(transation: Transactions)
}
