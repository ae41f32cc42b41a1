/*
 * Forwards to SolrilinService.getNetworkInfo; its body is the same as getNetworkInfoRequest.
 */
package org.solrilin.node.android.data.repository

import org.solrilin.node.android.data.remote.SolrilinService

internal suspend fun SolrilinService.getNetworkInfoChannelRequest() = this.getNetworkInfo()
