package org.solrilin.node.android.data.repository

import kotlinx.coroutines.flow.FlowCollector
import org.solrilin.node.android.data.remote.SolrilinService
import org.solrilin.node.android.model.SolrilinRpcResponse
import org.solrilin.rpcclient.FeeEstimateMode

// Failures are reported in the response instead of being thrown
suspend fun SolrilinService.sendToAddressResponse(
    address: String,
    amount: Double,
    comment: String,
    commentTo: String,
    subtractFee: Boolean?,
    replaceable: Boolean?,
    minConfirmations: Int?,
    feeEstimateMode: FeeEstimateMode
): SolrilinRpcResponse<String> {
    // Any Exception is turned into an error response, so callers must check error rather than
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
        // Error code 0 marks success; result then holds the returned string.
        SolrilinRpcResponse(error = 0, result = result)
    } catch (e: Exception) {
        // Error code 1 marks failure; result stays unset and errorMessage may be null if the
        // exception had no message.
        SolrilinRpcResponse(error = 1, errorMessage = e.message)
    }
}

suspend fun SolrilinRepositoryImpl.sendToAddressFlow(
    flowCollector: FlowCollector<SolrilinRpcResponse<String>>,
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
        it.sendToAddressResponse(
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
