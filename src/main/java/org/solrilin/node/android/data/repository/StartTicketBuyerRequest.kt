/*
 * Holds ten ticket buyer settings and, when invoked with a service, forwards them in one
 * startTicketBuyer call, returning that call's response unchanged.
 */
package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

/** Starts the ticket buyer through the service with the given settings. */
internal class StartTicketBuyerRequest(
    private val fromaccount: String,
    private val maintain: Double,
    private val passphrase: String,
    private val votingaccount: String,
    private val votingaddress: String,
    private val rewardaddress: String,
    private val poolfeeaddress: String,
    private val poolfees: Double?,
    private val limit: Int?,
    private val expiry: Int?
) {
    /**
     * The nullable poolfees, limit and expiry are passed on as they are, so a null reaches the
     * service call as null rather than as a default value.
     */
    suspend operator fun invoke(service: SolrilinService): StartTicketBuyerApiResponse =
        service.startTicketBuyer(fromaccount, maintain, passphrase, votingaccount, votingaddress, rewardaddress, poolfeeaddress, poolfees, limit, expiry)
}
