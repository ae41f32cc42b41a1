package org.solrilin.node.android.data.repository

/**
 * Braces discard the result of request; nothing is returned to the caller.
 */
private suspend fun SolrilinRepositoryImpl.walletLock() { request { it.walletLock() } }
