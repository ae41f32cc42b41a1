/*
 * Exposes a balance query as a cold flow: each collection builds a GetBalanceRequest and emits one
 * result.
 */
package org.solrilin.node.android.data.repository

import kotlinx.coroutines.flow.flow

internal class GetBalanceFlow(
    private val repository: SolrilinRepositoryImpl,
    private val account: String,
    private val minconf: Int?,
    private val includeWatchOnly: Boolean?
) {
    fun collect() = flow {
        // The request lambda receives the service as its receiver, so this is the service.
        emit(repository.request {
            GetBalanceRequest(account, minconf, includeWatchOnly).invoke(this)
        })
    }
}
