/*
 * Returns the service's ticket fee directly, without going through the repository's request
 * helper.
 */
package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

internal suspend inline fun SolrilinRepositoryImpl.ticketFeeFromService(
    service: SolrilinService
) = service.getTicketFee()
