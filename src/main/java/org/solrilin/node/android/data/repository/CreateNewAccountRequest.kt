/*
 * Calls createNewAccount for the given account inside the repository's request wrapper, discarding
 * any result.
 */
package org.solrilin.node.android.data.repository

internal suspend fun SolrilinRepositoryImpl.createNewAccountRequest(account: String) {
    request { this.createNewAccount(account) }
}
