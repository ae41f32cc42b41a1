/*
 * Calls encryptWallet with the passphrase inside the repository's request wrapper, discarding any
 * result.
 */
package org.solrilin.node.android.data.repository

internal suspend fun SolrilinRepositoryImpl.encryptWalletRequest(passphrase: String) {
    request { this.encryptWallet(passphrase) }
}
