/*
 * Declares reads of the app config and the version check as flows of nullable values, and both
 * config flags default to false.
 */
package org.solrilin.node.android.data.repository

import kotlinx.coroutines.flow.Flow
import org.solrilin.node.android.model.CheckVersion
import org.solrilin.node.android.model.PainodeAppConfig

interface PaiNodeRepository {

    fun getAppConfig(onlyNetwork: Boolean = false, refreshNetwork: Boolean = false): Flow<PainodeAppConfig?>

    fun checkVersion(): Flow<CheckVersion?>
}
