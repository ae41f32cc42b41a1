/*
 * Builds a display label for a wallet transaction from a localized type name and an amount
 * formatted to 4 decimals. For votes, the amount is a reward worked out against the transaction
 * passed as preTransaction. The localized names are loaded on the first call to
 * getRawTxTypeDisplay and shared by all instances.
 */
package org.solrilin.node.android.model

import android.content.Context
import org.solrilin.node.android.R
import org.solrilin.node.android.utils.AmountFormat
import org.solrilin.rpcclient.Transaction

data class TransactionDetail(val current: Transaction, val preTransaction: Transaction?) {
    companion object {
        /**
         * These are shared across instances and filled only once, so they keep the first Context's
         * strings even if the locale changes later.
         */
        private var rawTxTypeVote: String? = null
        private var rawTxTypePurchase: String? = null
        private var rawTxTypeRevocation: String? = null
        private var rawTxTypeStandard: String? = null
    }

    /**
     * This is null unless the current transaction is a valid vote with a pubkeyhash output and
     * preTransaction has a ticket price.
     */
    private val voteReward: Double?
        get() {
            if (current.type != "vote") {
                return null
            }
            //找第一比Transaction和第二比Transaction相减
            if (null == preTransaction){
                return null
            }else{
                if (current.voting?.vote == "valid"){
                    val totalReturn = current.vout?.firstOrNull { it.scriptPubKey?.type == "pubkeyhash" }?.value
                    val totalCost = preTransaction.staking?.ticket_price
                    if (null != totalReturn && null != totalCost){
                        // For example, a pubkeyhash output of 2.05 minus a ticket price of 2.0
                        // gives a reward of 0.05.
                        return totalReturn - totalCost
                    }
                }
            }
            return null
        }

    fun getRawTxTypeDisplay(context: Context): String? {
        if (rawTxTypeVote == null) rawTxTypeVote = context.getString(R.string.wallet_raw_tx_type_vote)
        if (rawTxTypePurchase == null) rawTxTypePurchase = context.getString(R.string.wallet_raw_tx_type_stake_purchase)
        if (rawTxTypeRevocation == null) rawTxTypeRevocation = context.getString(R.string.wallet_raw_tx_type_stake_revocation)
        if (rawTxTypeStandard == null) rawTxTypeStandard = context.getString(R.string.wallet_raw_tx_type_standard)
        when (current.type) {
            "vote" -> return "$rawTxTypeVote +" + (voteReward?.let { AmountFormat.get().format(it, 4) } ?: "")
            "standard" -> return "$rawTxTypeStandard "
            "stake_revocation" -> return "$rawTxTypeRevocation " + (current.staking?.ticket_price?.let { AmountFormat.get().format(it, 4) } ?: "")
            "stake_purchase" -> return "$rawTxTypePurchase" + (current.staking?.ticket_price?.let { AmountFormat.get().format(it, 4) } ?: "")
        }
        // Unrecognized types fall back to the raw type string, and a null type yields "null".
        return "" + current.type
    }
}
