package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

/** Starts the auto revoker through the service with the given passphrase. */
internal class StartAutoRevokerRequest(private val passphrase: String) {
    /**
     * The passphrase is forwarded as given; an empty string is sent as-is.
     */
    suspend operator fun invoke(service: SolrilinService): StartAutoRevokerApiResponse =
        service.startAutoRevoker(passphrase)
}
