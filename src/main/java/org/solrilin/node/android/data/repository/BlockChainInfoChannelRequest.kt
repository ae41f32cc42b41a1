/*
 * Wraps the service's block chain info call in an object invoked with the service.
 */
package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

internal class BlockChainInfoChannelRequest {
    suspend operator fun invoke(service: SolrilinService) = service.getBlockChainInfo()
}
