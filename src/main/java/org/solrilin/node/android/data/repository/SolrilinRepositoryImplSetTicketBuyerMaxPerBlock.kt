/*
 * Forwards count to setTicketBuyerMaxPerBlock through request, discarding any result.
 */
package org.solrilin.node.android.data.repository

suspend fun SolrilinRepositoryImpl.setTicketBuyerMaxPerBlockRequest(count: Int) {
    request {
        this.setTicketBuyerMaxPerBlock(count)
    }
}
