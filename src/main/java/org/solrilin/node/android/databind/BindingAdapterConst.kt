/*
 * Holds one process-wide cached bar width, shared by every bound transaction row.
 */
package org.solrilin.node.android.databind

internal class BindingAdapterConst {
    companion object {
        var transactionsProgressWidth: Int? = null
    }
}
