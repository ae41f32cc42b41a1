/*
 * Builds a raw-transaction request from the id and verbosity flag, runs it through the
 * repository's request helper, and emits the result downstream.
 */
package org.solrilin.node.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import org.solrilin.node.android.model.RawTransaction

internal suspend inline fun FlowCollector<RawTransaction?>.emitRawTransaction(
    impl: SolrilinRepositoryImpl,
    transactionId: String,
    verbose: Boolean
) {
    val result = impl.request {
        RawTransactionRequest(transactionId, verbose)(this)
    }
    emit(result)
}
