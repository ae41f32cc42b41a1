/*
 * Holds one wallet account's name and balance, built from a name-to-balance map, and prints an
 * empty name as defaultName.
 */
package org.solrilin.node.android.ui.wallet

data class WalletAccount(val name: String, val balance: Double, val defaultName: String = "<default>") {

    companion object {

        /**
         * A null map gives an empty list.
         */
        fun parseWalletAccounts(accounts: Map<String, Double>?, defaultName: String = "<default>")
                = accounts?.run { this.entries.map { WalletAccount(it.key, it.value, defaultName) }.toList() } ?: ArrayList()

    }

    override fun toString(): String = if (name.isEmpty()) defaultName else name
}
