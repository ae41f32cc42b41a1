/*
 * Renames an account through the repository's request helper and returns nothing to the caller.
 */
package org.solrilin.node.android.data.repository

internal suspend fun SolrilinRepositoryImpl.renameAccountRequest(
    oldAccount: String,
    newAccount: String
) {
    request {
        renameAccount(oldAccount, newAccount)
    }
}
