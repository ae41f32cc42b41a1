/*
 * Declares the node config store in model terms: a paged flow, a LiveData count, the full list and
 * a single lookup, plus insert, update and remove.
 */
package org.solrilin.node.android.data.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.solrilin.node.android.model.NodeConfig

interface NodeConfigRepository {

    fun postOfData(): Flow<PagingData<NodeConfig>>

    fun countData(): LiveData<Int>

    fun getAll():LiveData<List<NodeConfig>>

    fun queryNodeConfig(nodeID:Int): LiveData<NodeConfig?>

    fun insert(nodeConfig: NodeConfig)

    fun update(nodeConfig: NodeConfig)

    fun remove(nodeConfig: NodeConfig)
}
