/*
 * Carries the ticket buyer settings into a StartTicketBuyerRequest and runs it through the
 * repository's request helper, so callers get no response back.
 */
package org.solrilin.node.android.data.repository

/** Sends the start ticket buyer request; the result is discarded. */
internal class StartTicketBuyerAction(
    private val impl: SolrilinRepositoryImpl,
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
    suspend operator fun invoke() {
        // Arguments keep the request constructor's order; the lambda's receiver is the service
        // that the request is invoked on.
        impl.request { StartTicketBuyerRequest(fromaccount, maintain, passphrase, votingaccount, votingaddress, rewardaddress, poolfeeaddress, poolfees, limit, expiry)(this) }
    }
}
