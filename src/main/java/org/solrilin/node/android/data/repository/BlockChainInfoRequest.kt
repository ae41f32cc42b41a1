/*
 * Invocable wrapper that returns the service's block chain info for the given service.
 */
package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

internal class BlockChainInfoRequest {
    suspend operator fun invoke(service: SolrilinService) = service.getBlockChainInfo()
}
