/*
 * Sends one multi-recipient payment by wrapping sendMany in the repository's request helper,
 * forwarding every argument unchanged, nullable ones included, so request decides how the call
 * runs.
 */
package org.solrilin.node.android.data.repository

import org.solrilin.rpcclient.FeeEstimateMode

suspend fun SolrilinRepositoryImpl.sendManyRequest(
    account: String,
    addressAmounts: Map<String, Double>,
    comment: String?,
    subtractFee: Boolean,
    replaceable: Boolean,
    minConfirmations: Int?,
    feeEstimateMode: FeeEstimateMode?
) {
    // Whatever request returns is dropped, so callers get nothing back.
    request {
        this.sendMany(
            account,
            addressAmounts,
            comment,
            subtractFee,
            replaceable,
            minConfirmations,
            feeEstimateMode
        )
    }
}
