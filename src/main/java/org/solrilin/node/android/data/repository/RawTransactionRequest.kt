package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

/**
 * Fetches one transaction by its id from the given service, passing the verbose flag through
 * unchanged.
 */
internal class RawTransactionRequest(
    private val transactionId: String,
    private val verbose: Boolean
) {
    suspend operator fun invoke(service: SolrilinService) = service.getRawTransaction(transactionId, verbose)
}
