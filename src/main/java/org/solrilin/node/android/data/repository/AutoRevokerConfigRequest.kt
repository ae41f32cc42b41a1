/*
 * Forwards to SolrilinService.autoRevokerConfig, returning its result unchanged.
 */
package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

internal suspend fun SolrilinService.autoRevokerConfigRequest() = this.autoRevokerConfig()
