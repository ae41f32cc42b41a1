/*
 * Defines setting keys as pairs of group and name strings. Each nested class returns its enclosing
 * object's group plus a fixed name. The companion object exposes one instance per key. Callers
 * such as the settings view model use both strings to find a stored row, so changing either string
 * points at different stored data.
 */
package org.solrilin.node.android.ui.setting

class AppSettingConfig {
    interface ConfigGroup {
        fun group(): String
    }

    interface ConfigName {
        fun group(): String
        fun name(): String
    }

    private object Node : ConfigGroup {
        class Selected : ConfigName {
            override fun group(): String {
                return Node.group()
            }

            override fun name(): String {
                return "Selected"
            }
        }

        override fun group(): String {
            return "Node"
        }
    }

    private object WalletDefault : ConfigGroup {
        class UnlockTime : ConfigName {
            override fun group(): String = WalletDefault.group()
            override fun name(): String = "UnlockTime"
        }

        class HiddenBalance : ConfigName {
            override fun group(): String = WalletDefault.group()
            override fun name(): String = "HiddenBalance"
        }

        override fun group(): String {
            return "WalletDefault"
        }
    }

    /**
     * Node and WalletDefault are private to this class, so outside code can get keys only through
     * these three values.
     */
    companion object {
        val nodeSelected: ConfigName = Node.Selected()

        val walletDefaultUnlockTime: ConfigName = WalletDefault.UnlockTime()
        val walletDefaultHiddenBalance: ConfigName = WalletDefault.HiddenBalance()
    }
}
