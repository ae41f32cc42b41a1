package org.solrilin.node.android.data.repository

/**
 * Argument order matters: old passphrase first, then new, both passed through unchanged.
 */
private suspend fun SolrilinRepositoryImpl.walletPassphraseChange(oldPassphrase: String, newPassphrase: String) { request { it.walletPassphraseChange(oldPassphrase, newPassphrase) } }
