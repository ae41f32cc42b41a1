/*
 * Forwards passphrase and timeout unchanged to walletPassphrase inside request, then returns Unit.
 */
package org.solrilin.node.android.data.repository

internal suspend fun SolrilinRepositoryImpl.walletPassphraseRequest(passphrase: String, timeout: Long) { request { this.walletPassphrase(passphrase, timeout) } }
