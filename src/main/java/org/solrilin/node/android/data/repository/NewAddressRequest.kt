package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

/**
 * Holds an account name and asks the service for a new address under it.
 */
internal class NewAddressRequest(
    private val account: String
) {
    suspend operator fun invoke(service: SolrilinService) = service.getNewAddress(account)
}
