/*
 * Stores balance query arguments and forwards them unchanged to the service's getBalance when
 * invoked.
 */
package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

internal class GetBalanceRequest(
    private val account: String,
    private val minconf: Int?,
    private val includeWatchOnly: Boolean?
) {
    /**
     * Null minconf or includeWatchOnly are passed on as null.
     */
    suspend operator fun invoke(service: SolrilinService) = service.getBalance(account, minconf, includeWatchOnly)
}
