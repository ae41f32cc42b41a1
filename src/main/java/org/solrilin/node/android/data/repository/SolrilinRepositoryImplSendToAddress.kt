package org.solrilin.node.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import org.solrilin.node.android.data.remote.SolrilinService
import org.solrilin.node.android.model.SolrilinRpcResponse
import org.solrilin.rpcclient.FeeEstimateMode

// Failures are reported in the response instead of being thrown
suspend fun SolrilinService.sendToAddressResponse(
    address: String,
    amount: Double,
    comment: String?,
    commentTo: String?,
    subtractFee: Boolean?,
    replaceable: Boolean?,
    minConfirmations: Int?,
    feeEstimateMode: FeeEstimateMode?
): SolrilinRpcResponse<String> {
    // Any Exception is turned into an error response, so callers must check code rather than
    // catch.
    return try {
        val result = this.sendToAddress(
            address,
            amount,
            comment,
            commentTo,
            subtractFee,
            replaceable,
            minConfirmations,
            feeEstimateMode
        )
        // Code 0 marks success; data then holds the returned string.
        SolrilinRpcResponse(code = 0, data = result)
    } catch (e: Exception) {
        // Code 1 marks failure; data stays unset and msg may be null if the
        // exception had no message.
        SolrilinRpcResponse(code = 1, msg = e.message)
    }
}

suspend fun SolrilinRepositoryImpl.sendToAddressFlow(
    flowCollector: FlowCollector<SolrilinRpcResponse<String>?>,
    address: String,
    amount: Double,
    comment: String,
    commentTo: String,
    subtractFee: Boolean?,
    replaceable: Boolean?,
    minConfirmations: Int?,
    feeEstimateMode: FeeEstimateMode
) {
    val response = request<SolrilinRpcResponse<String>> {
        this.sendToAddressResponse(
            address = address,
            amount = amount,
            comment = comment,
            commentTo = commentTo,
            subtractFee = subtractFee,
            replaceable = replaceable,
            minConfirmations = minConfirmations,
            feeEstimateMode = feeEstimateMode
        )
    }
    // Exactly one response is emitted per call, whether the send succeeded or failed.
    flowCollector.emit(response)
}
