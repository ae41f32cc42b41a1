/*
 * Backs the app setting store with a DAO taken from the database. Each read and write goes
 * straight to the DAO and its result comes back unchanged, while service loading is handed to the
 * solrilin service factory on a background coroutine.
 */
package org.solrilin.node.android.data.repository

import androidx.lifecycle.LiveData
import org.solrilin.node.android.data.local.AppDataBase
import org.solrilin.node.android.data.local.entity.AppSettingEntity
import org.solrilin.node.android.data.remote.SolrilinServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppSettingRepositoryImpl(private val db: AppDataBase, val solrilinServiceFactory: SolrilinServiceFactory) :
    AppSettingRepository {

    /**
     * Resolved on first use, so building the repository does not touch the database, and every
     * later call shares this one DAO.
     */
    private val appSettingDao by lazy { db.appSettingDao() }

    /**
     * Writes call the DAO on the caller's thread with no dispatcher switch here, so any threading
     * rule of the DAO falls on the caller.
     */
    override fun insertAll(settings: List<AppSettingEntity>) {
        appSettingDao.insertAll(settings)
    }

    override fun insert(setting: AppSettingEntity) {
        appSettingDao.insert(setting)
    }

    override fun update(setting: AppSettingEntity) {
        appSettingDao.update(setting)
    }

    override fun delete(setting: AppSettingEntity) {
        appSettingDao.delete(setting)
    }

    override fun getCount(): LiveData<Int> {
        return appSettingDao.getCount()
    }

    override fun getAll(): List<AppSettingEntity> {
        return appSettingDao.getAll()
    }

    override fun getAllLive(): LiveData<List<AppSettingEntity>> {
        return appSettingDao.getAllLive()
    }

    override fun getByGroup(group: String): List<AppSettingEntity> {
        return appSettingDao.getByGroup(group)
    }

    override fun getByGroupLive(group: String): LiveData<List<AppSettingEntity>> {
        return appSettingDao.getByGroupLive(group)
    }

    override fun getByID(id: Int): AppSettingEntity? {
        return appSettingDao.getByID(id)
    }

    override fun getByIDLive(id: Int): LiveData<AppSettingEntity> {
        return appSettingDao.getByIDLive(id)
    }

    override fun getByName(group: String, name: String): AppSettingEntity? {
        return appSettingDao.getByName(group, name)
    }

    override fun getByNameLive(group: String, name: String): LiveData<AppSettingEntity?> {
        return appSettingDao.getByNameLive(group, name)
    }

    override fun loadSolrilinService() {
        // GlobalScope ties this work to no lifecycle, so it keeps running after the caller is
        // gone, and nothing here waits for it or sees its errors.
        GlobalScope.launch(Dispatchers.IO) {
            solrilinServiceFactory.loadSolrilinService()
        }
    }
}
