package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

/** Sets the ticket fee through the service. */
internal class SetTicketFeeRequest(private val fee: Double) {
    /**
     * The fee goes to the service unchanged, with no range check here, so a zero or negative value
     * reaches the call.
     */
    suspend operator fun invoke(service: SolrilinService): SetTicketFeeApiResponse =
        service.setTicketFee(fee)
}
