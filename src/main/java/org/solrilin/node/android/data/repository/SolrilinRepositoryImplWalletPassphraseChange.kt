/*
 * Forwards the old passphrase, then the new one, in that order, to walletPassphraseChange inside
 * request.
 */
package org.solrilin.node.android.data.repository

internal suspend fun SolrilinRepositoryImpl.walletPassphraseChangeRequest(oldPassphrase: String, newPassphrase: String) { request { this.walletPassphraseChange(oldPassphrase, newPassphrase) } }
