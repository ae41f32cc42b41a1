/*
 * Cold flow that, on each collection, requests one new address for the account and emits it.
 */
package org.solrilin.node.android.data.repository

import kotlinx.coroutines.flow.flow

internal class NewAddressFlow(
    private val repository: SolrilinRepositoryImpl,
    private val account: String
) {
    fun collect() = flow {
        emit(repository.request {
            NewAddressRequest(account).invoke(this)
        })
    }
}
