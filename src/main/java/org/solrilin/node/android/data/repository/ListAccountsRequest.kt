/*
 * Invocable wrapper that fetches the account list through the service it is given.
 */
package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

internal class ListAccountsRequest {
    suspend operator fun invoke(service: SolrilinService) = service.getListAccounts()
}
