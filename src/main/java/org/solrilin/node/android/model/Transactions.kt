/*
 * Models one wallet transaction entry read from a loosely typed map, with a DiffUtil callback for
 * list adapters and a helper that sorts the category text into three buckets. The parse function
 * builds instances and leaves transactionDetail unset; callers may assign it later because it is
 * the only var field.
 */
package org.solrilin.node.android.model

import androidx.recyclerview.widget.DiffUtil

data class Transactions(
    val account: String? = null,
    val address: String? = null,
    val category: String? = null,
    val amount: Double? = null,
    val label: String? = null,
    val vout: Int? = null,
    val fee: Double? = null,
    val confirmations: Int? = null,
    val trusted: Boolean? = null,
    val blockhash: String? = null,
    val blockindex: Int? = null,
    val blocktime: Int? = null,
    val txid: String? = null,
    val walletconflicts: List<*>? = null,
    val time: Int? = null,
    val timereceived: Int? = null,
    val comment: String? = null,
    val otheraccount: String? = null,
    val bip125replaceable: String? = null,
    val abandoned: Boolean? = null,
    var transactionDetail: TransactionDetail? = null
){
    companion object {
        /**
         * Because transactionDetail is a constructor property, data-class equality in
         * areContentsTheSame includes it. Setting it therefore marks an item as changed.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Transactions>() {
            override fun areItemsTheSame(oldItem: Transactions, newItem: Transactions): Boolean {
                // Identity is txid plus vout, so entries sharing a txid but differing in vout stay
                // separate. Two entries with null txid and null vout count as the same item.
                return oldItem.txid == newItem.txid && oldItem.vout == newItem.vout
            }

            override fun areContentsTheSame(oldItem: Transactions, newItem: Transactions): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * A null list returns null. Each map value is cast exactly, so an amount stored as an Int
         * throws ClassCastException. The catch then yields an all-null Transactions, which keeps
         * the output the same length as the input.
         */
        fun parse(list: List<Map<*, *>>?): List<Transactions>? {
            return list?.map { map ->
                try {
                    Transactions(
                        map["account"] as String?,
                        map["address"] as String?,
                        map["category"] as String?,
                        map["amount"] as Double?,
                        map["label"] as String?,
                        map["vout"] as Int?,
                        map["fee"] as Double?,
                        map["confirmations"] as Int?,
                        map["trusted"] as Boolean?,
                        map["blockhash"] as String?,
                        map["blockindex"] as Int?,
                        map["blocktime"] as Int?,
                        map["txid"] as String?,
                        map["walletconflicts"] as List<*>?,
                        map["time"] as Int?,
                        map["timereceived"] as Int?,
                        map["comment"] as String?,
                        map["otheraccount"] as String?,
                        map["bip125-replaceable"] as String?,
                        map["abandoned"] as Boolean?
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Transactions()
                }
            }
        }
    }

    enum class Category(var dec: String) {
        send("send"),
        receive("receive"),
        move("move");
    }

    /**
     * Any value other than "send" or "receive", including null, falls to move.
     */
    fun checkCategory(): Category {
        return when(category) {
            "send" -> Category.send
            "receive" -> Category.receive
            else -> Category.move
        }
    }
}
