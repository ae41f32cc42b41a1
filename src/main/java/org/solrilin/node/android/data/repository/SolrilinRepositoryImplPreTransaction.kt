/*
 * Delegates to getRawTransaction exactly as getCurrentTransaction does, also passing true.
 */
package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

suspend fun SolrilinService.getPreTransaction(transactionId: String) =
    getRawTransaction(transactionId, true)
