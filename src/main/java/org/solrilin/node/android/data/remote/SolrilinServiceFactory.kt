/*
 * Builds a SolrilinService from the node config selected in app settings and caches it. The lookup
 * runs from the selection setting to a node config ID, then to the node config row, an RPC client
 * and finally SolrilinServiceImpl; any missing piece yields null. A background load starts on
 * construction, and getSolrilinService returns the cache or retries the load, both under the
 * instance lock.
 */
package org.solrilin.node.android.data.remote

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.solrilin.node.android.data.local.AppDataBase
import org.solrilin.node.android.data.local.dao.AppSettingDao
import org.solrilin.node.android.data.local.dao.NodeConfigDao
import org.solrilin.node.android.data.local.entity.NodeConfigEntity
import org.solrilin.node.android.ui.setting.AppSettingConfig
import org.solrilin.rpcclient.SolrilinRpcClient
import org.solrilin.rpcclient.SolrilinRpcClientFactory

/**
 * Holds one cached SolrilinService built from the node config chosen in app settings.
 */
class SolrilinServiceFactory(private val db: AppDataBase) {
    /**
     * Null until a load succeeds; each load overwrites it, even with null when the config is
     * incomplete.
     */
    private var solrilinService: SolrilinService? = null

    private val tag = "SolrilinServiceFactory"

    private val appSettingDao: AppSettingDao by lazy {
        db.appSettingDao()
    }

    private val nodeConfigDao: NodeConfigDao by lazy {
        db.nodeConfigDao()
    }


    init {
        // Runs on the IO dispatcher so the database reads stay off the constructing thread; the
        // coroutine is not tied to any lifecycle.
        GlobalScope.launch (Dispatchers.IO){
            loadSolrilinService()
        }
    }

    /**
     * Always rebuilds instead of reusing the cache, so a direct call picks up a changed node
     * selection.
     */
    @Synchronized
    fun loadSolrilinService(): SolrilinService?{
        val solrilinService = this.createSolrilinService()
        this.solrilinService = solrilinService
        return solrilinService
    }

    private fun createSolrilinService(): SolrilinService? {
        val nodeConfig = getNodeConfig()
        if (nodeConfig == null) {
            Log.i(tag, "loadSolrilinService: nodeConfig == null")
            return null
        }

        val rpcClient = createSolrilinRpcClient(nodeConfig)

        if (rpcClient == null) {
            Log.i(tag, "loadSolrilinService: rpcClient == null")
            return null
        }
        Log.i(tag, "loadSolrilinService: rpcClient != null")

        return SolrilinServiceImpl(rpcClient)

    }

    private fun createSolrilinRpcClient(nodeConfig: NodeConfigEntity):
            SolrilinRpcClient? {
        // Each elvis returns null from the whole method, so a config missing any of user,
        // password, host, port or secure flag produces no client.
        return  SolrilinRpcClientFactory.createClient(
            nodeConfig.login_user?:return null,
            nodeConfig.login_pass?:return null,
            nodeConfig.host?: return null,
            nodeConfig.port?.toInt() ?:return null,
            nodeConfig.secure ?:return null
        )
    }

    private fun getNodeConfig(): NodeConfigEntity? {

        val nodeSelected = AppSettingConfig.nodeSelected
        val nodeSelectedSetting =
            appSettingDao.getByName(nodeSelected.group(),
                nodeSelected.name());

        var result:NodeConfigEntity? = null;

        if (nodeSelectedSetting != null) {
            // A missing selection setting, or one with no value, leaves the result null.
            val id = nodeSelectedSetting.value?.toInt() ?: return null
            result =  nodeConfigDao.findByID(id)
        }
        return result
    }

    /**
     * Synchronized with loadSolrilinService so a caller and the init coroutine cannot build two
     * services at once; a null cache triggers another load attempt.
     */
    @Synchronized
    fun getSolrilinService():SolrilinService?{
        return this.solrilinService ?: this.loadSolrilinService()
    }
}
