/*
 * Fetches a transaction by id through getRawTransaction, always passing true.
 */
package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

suspend fun SolrilinService.getCurrentTransaction(transactionId: String) =
    getRawTransaction(transactionId, true)
