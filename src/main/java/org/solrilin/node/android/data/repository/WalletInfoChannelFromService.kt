/*
 * Returns the service's wallet info, making the same service call as walletInfoFromService.
 */
package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

internal suspend inline fun SolrilinRepositoryImpl.walletInfoChannelFromService(
    service: SolrilinService
) = service.getWalletInfo()
