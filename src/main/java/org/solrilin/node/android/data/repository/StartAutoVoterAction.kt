package org.solrilin.node.android.data.repository

/** Sends the start auto voter request; the result is discarded. */
internal class StartAutoVoterAction(
    private val impl: SolrilinRepositoryImpl,
    private val votebits: Int,
    private val votebitsext: String,
    private val passphrase: String
) {
    /**
     * The response is dropped, so only a thrown failure reaches the caller.
     */
    suspend operator fun invoke() {
        impl.request { StartAutoVoterRequest(votebits, votebitsext, passphrase)(this) }
    }
}
