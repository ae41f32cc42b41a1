package org.solrilin.node.android.data.repository

/**
 * Block body drops the request result; this returns Unit, not the response.
 */
private suspend fun SolrilinRepositoryImpl.stopTicketBuyer() { request { it.stopTicketBuyer() } }
