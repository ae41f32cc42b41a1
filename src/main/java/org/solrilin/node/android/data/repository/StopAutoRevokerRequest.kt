package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

/** Stops the auto revoker through the service. */
internal class StopAutoRevokerRequest {
    /**
     * No arguments are sent; the service call alone stops the auto revoker.
     */
    suspend operator fun invoke(service: SolrilinService): StopAutoRevokerApiResponse =
        service.stopAutoRevoker()
}
