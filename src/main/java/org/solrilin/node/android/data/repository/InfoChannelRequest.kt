/*
 * Invocable wrapper that calls the service's getInfo and returns its result.
 */
package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

internal class InfoChannelRequest {
    suspend operator fun invoke(service: SolrilinService) = service.getInfo()
}
