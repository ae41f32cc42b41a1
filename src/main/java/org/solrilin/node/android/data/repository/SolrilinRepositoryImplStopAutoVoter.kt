package org.solrilin.node.android.data.repository

/**
 * Braces discard the result of request, so callers get Unit only.
 */
private suspend fun SolrilinRepositoryImpl.stopAutoVoter() { request { it.stopAutoVoter() } }
