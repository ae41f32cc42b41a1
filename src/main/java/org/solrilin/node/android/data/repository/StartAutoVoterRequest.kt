package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

/** Starts the auto voter through the service with the given vote bits and passphrase. */
internal class StartAutoVoterRequest(
    private val votebits: Int,
    private val votebitsext: String,
    private val passphrase: String
) {
    /**
     * The argument order must match startAutoVoter's parameters: votebits, then votebitsext, then
     * passphrase.
     */
    suspend operator fun invoke(service: SolrilinService): StartAutoVoterApiResponse =
        service.startAutoVoter(votebits, votebitsext, passphrase)
}
