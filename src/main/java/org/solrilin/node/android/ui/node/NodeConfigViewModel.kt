/*
 * Connects the node configuration screens to the repository. Paged lists, full lists and single
 * lookups are read as LiveData, while insert, update and remove are posted to the disk-IO executor
 * and never run on the caller's thread.
 */
package org.solrilin.node.android.ui.node

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import org.solrilin.node.android.data.AppExecutors
import org.solrilin.node.android.data.repository.NodeConfigRepository
import org.solrilin.node.android.model.NodeConfig

/**
 * 节点配置
 */
class NodeConfigViewModel (
    private val nodeConfigRepository : NodeConfigRepository
) : ViewModel() {

    /**
     * Built once when the view model is created, so every observer shares the same paged stream.
     */
    val pageDataLiveData: LiveData<PagingData<NodeConfig>> = nodeConfigRepository.postOfData().asLiveData()
    /**
     * Also read only once, at creation; its type comes from the repository.
     */
    val count = nodeConfigRepository.countData()

    fun queryNodeConfig(nodeID: Int): LiveData<NodeConfig?> {
        return nodeConfigRepository.queryNodeConfig(nodeID)
    }

    fun getAll(): LiveData<List<NodeConfig>> {
        return nodeConfigRepository.getAll()
    }

    /**
     * The call returns before the write runs, and the caller gets no signal when it finishes.
     */
    fun insert(nodeConfig: NodeConfig) {
        AppExecutors.diskIO {
            nodeConfigRepository.insert(nodeConfig)
        }
    }

    fun update(nodeConfig: NodeConfig) {
        AppExecutors.diskIO {
            nodeConfigRepository.update(nodeConfig)
        }
    }
    fun remove(nodeConfig: NodeConfig) {
        AppExecutors.diskIO {
            nodeConfigRepository.remove(nodeConfig)
        }
    }
}
