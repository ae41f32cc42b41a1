package org.solrilin.node.android.data.repository

/**
 * Expression body, so the value from request is returned to the caller.
 */
private suspend fun SolrilinRepositoryImpl.ticketBuyerConfig() = request { it.ticketBuyerConfig() }
