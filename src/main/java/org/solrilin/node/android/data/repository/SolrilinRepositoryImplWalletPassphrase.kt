package org.solrilin.node.android.data.repository

/**
 * Passphrase and timeout go unchanged to walletPassphrase; any result is dropped.
 */
private suspend fun SolrilinRepositoryImpl.walletPassphrase(passphrase: String, timeout: Long) { request { it.walletPassphrase(passphrase, timeout) } }
