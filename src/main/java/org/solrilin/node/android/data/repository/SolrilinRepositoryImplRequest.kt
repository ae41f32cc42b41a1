/*
 * Runs the suspending block against this service, returning its result unchanged.
 */
package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

suspend fun <T> SolrilinService.invokeRequest(
    req: suspend (service: SolrilinService) -> T
): T = req(this)
