package org.solrilin.node.android.data.repository

import kotlinx.coroutines.flow.FlowCollector

/** Sends the set ticket fee request and emits its result. */
internal class SetTicketFeeFlow(
    private val impl: SolrilinRepositoryImpl,
    private val fee: Double
) {
    /**
     * Emits exactly one value, after the request returns; if the request throws, nothing is
     * emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<SetTicketFeeApiResponse?>) {
        // The request runs through impl.request, which supplies the service instance.
        val result = impl.request { SetTicketFeeRequest(fee)(this) }
        collector.emit(result)
    }
}
