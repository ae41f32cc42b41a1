/*
 * Implements the node config store over a lazily fetched DAO and converts with two injected
 * mappers. Every write maps the model to an entity, and every read, whether paged, listed or
 * single, maps entities back to models.
 */
package org.solrilin.node.android.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import kotlinx.coroutines.flow.map
import org.solrilin.node.android.data.local.AppDataBase
import org.solrilin.node.android.data.local.dao.NodeConfigDao
import org.solrilin.node.android.data.local.entity.NodeConfigEntity
import org.solrilin.node.android.data.mapper.Mapper
import org.solrilin.node.android.model.NodeConfig

class NodeConfigRepositoryImpl(private val db: AppDataBase, private val pageConfig: PagingConfig, private val mapper2NodeConfigEntity: Mapper<NodeConfig, NodeConfigEntity>, internal val mapper2NodeConfig: Mapper<NodeConfigEntity, NodeConfig>) :
    NodeConfigRepository {
    private val nodeConfigDao: NodeConfigDao by lazy {
        db.nodeConfigDao()
    }

    /**
     * Pager calls the lambda each time it needs a new paging source, and the outer map turns every
     * page of entities into models as the flow emits.
     */
    override fun postOfData() =
        Pager(pageConfig) { nodeConfigDao.queryAllData() }.flow.map { pagingData -> pagingData.map { mapper2NodeConfig.map(it) } }

    override fun countData() = nodeConfigDao.getCount()

    override fun getAll(): LiveData<List<NodeConfig>> {
        return Transformations.map(nodeConfigDao.getAllLive()) { entity -> entity.map { mapper2NodeConfig.map(it) } }
    }

    override fun queryNodeConfig(nodeID: Int): LiveData<NodeConfig?> {
        // A missing row arrives as null and stays null instead of being passed to the mapper.
        return Transformations.map(nodeConfigDao.findByIDLive(nodeID)) { entity -> entity?.let { mapper2NodeConfig.map(it) } }
    }

    override fun insert(nodeConfig: NodeConfig) {
        nodeConfigDao.insert(mapper2NodeConfigEntity.map(nodeConfig))
    }

    override fun update(nodeConfig: NodeConfig) {
        nodeConfigDao.update(mapper2NodeConfigEntity.map(nodeConfig))
    }

    /**
     * Removal deletes the entity that the mapper builds from the model, so which row goes depends
     * on the fields that mapping yields.
     */
    override fun remove(nodeConfig: NodeConfig) {
        nodeConfigDao.delete(mapper2NodeConfigEntity.map(nodeConfig))
    }
}
