/*
 * Builds repository implementations from one shared database, remote service factory and node
 * service. Each make call constructs a new repository. The paged repositories, for node configs
 * and for solrilin data, receive the same PagingConfig instance.
 */
package org.solrilin.node.android.data

import androidx.paging.PagingConfig
import org.solrilin.node.android.data.local.AppDataBase
import org.solrilin.node.android.data.mapper.NodeConfig2NodeConfigEntityMapper
import org.solrilin.node.android.data.mapper.NodeConfigEntity2NodeConfigMapper
import org.solrilin.node.android.data.remote.PaiNodeService
import org.solrilin.node.android.data.remote.SolrilinServiceFactory
import org.solrilin.node.android.data.repository.AppSettingRepository
import org.solrilin.node.android.data.repository.AppSettingRepositoryImpl
import org.solrilin.node.android.data.repository.NodeConfigRepository
import org.solrilin.node.android.data.repository.NodeConfigRepositoryImpl
import org.solrilin.node.android.data.repository.PaiNodeRepository
import org.solrilin.node.android.data.repository.PaiNodeRepositoryImpl
import org.solrilin.node.android.data.repository.SolrilinRepository
import org.solrilin.node.android.data.repository.SolrilinRepositoryImpl

class RepositoryFactory(private val appDataBase: AppDataBase, private val solrilinServiceFactory: SolrilinServiceFactory, private val paiNodeService: PaiNodeService){

    /**
     * Pages hold 5 items and the first load asks for 15, so three pages. The next page is
     * requested when 3 items remain before the loaded edge. At most 200 items stay in memory, and
     * unloaded rows appear as placeholders.
     */
    private val pagingConfig = PagingConfig(pageSize = 5, prefetchDistance = 3, enablePlaceholders = true, initialLoadSize = 15, maxSize = 200)

    fun makeAppSettingRepository(): AppSettingRepository = AppSettingRepositoryImpl(appDataBase, solrilinServiceFactory)

    /**
     * Receives one mapper for each direction between the domain config and its Room entity, both
     * newly created per call.
     */
    fun makeNodeConfigRepository(): NodeConfigRepository = NodeConfigRepositoryImpl(appDataBase, pagingConfig, NodeConfig2NodeConfigEntityMapper(), NodeConfigEntity2NodeConfigMapper())

    fun makeSolrilinRepository(): SolrilinRepository = SolrilinRepositoryImpl(appDataBase, pagingConfig, solrilinServiceFactory)

    /**
     * Only this repository is built without the database, from the node service alone.
     */
    fun makePaiNodeRepository(): PaiNodeRepository = PaiNodeRepositoryImpl(paiNodeService)
}
