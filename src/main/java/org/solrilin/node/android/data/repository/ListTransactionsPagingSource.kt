package org.solrilin.node.android.data.repository

import androidx.paging.PagingSource
import org.solrilin.node.android.model.Transactions

/**
 * Position is the number of entries to skip, and loadSize is the page length. A null response
 * gives an empty page, and each page's entries come out in reverse order.
 */
internal fun SolrilinRepositoryImpl.listTransactionsPagingSource(
    account: String,
    includeWatchOnly: Boolean?
): PagingSource<Int, Transactions> =
    SolrilinRepositoryImpl.SolrilinTransactionItemPagingSource { position, loadSize ->
        request {
            // The service takes the page size before the number of entries to skip
            Transactions.parse(listTransactions(account, loadSize, position, includeWatchOnly))
        }
            ?.reversed()
            ?.toMutableList()
            ?: mutableListOf()
    }
