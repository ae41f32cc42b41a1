/*
 * Runs stopAutoVoter inside request; the block body discards any result and returns Unit.
 */
package org.solrilin.node.android.data.repository

internal suspend fun SolrilinRepositoryImpl.stopAutoVoterRequest() { request { this.stopAutoVoter() } }
