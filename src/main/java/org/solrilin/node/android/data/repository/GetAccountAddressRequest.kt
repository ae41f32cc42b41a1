/*
 * Fetches the account's address through the repository's request wrapper and emits that value,
 * which may be null, to the collector.
 */
package org.solrilin.node.android.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SolrilinRepositoryImpl.getAccountAddressRequest(collector: FlowCollector<String?>, account: String) {
    val result = request { this.getAccountAddress(account) }
    collector.emit(result)
}
