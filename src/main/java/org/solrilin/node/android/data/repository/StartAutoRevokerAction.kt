package org.solrilin.node.android.data.repository

/** Sends the start auto revoker request; the result is discarded. */
internal class StartAutoRevokerAction(
    private val impl: SolrilinRepositoryImpl,
    private val passphrase: String
) {
    /**
     * Returns Unit; callers cannot observe the service response from here.
     */
    suspend operator fun invoke() {
        impl.request { StartAutoRevokerRequest(passphrase)(this) }
    }
}
