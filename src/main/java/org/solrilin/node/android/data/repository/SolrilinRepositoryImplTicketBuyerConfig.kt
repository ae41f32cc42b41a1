/*
 * Runs ticketBuyerConfig inside request and, through the expression body, returns whatever request
 * yields.
 */
package org.solrilin.node.android.data.repository

internal suspend fun SolrilinRepositoryImpl.ticketBuyerConfigRequest() = request { this.ticketBuyerConfig() }
