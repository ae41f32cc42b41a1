/*
 * Invocable wrapper that returns the mining info from the service it is passed.
 */
package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

internal class MiningInfoChannelRequest {
    suspend operator fun invoke(service: SolrilinService) = service.getMiningInfo()
}
