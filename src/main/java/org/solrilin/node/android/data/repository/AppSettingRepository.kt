/*
 * Declares the app setting store that callers use. Plain calls return current rows or a single
 * nullable row, Live variants return LiveData, and one call starts loading the solrilin service in
 * the background.
 */
package org.solrilin.node.android.data.repository

import androidx.lifecycle.LiveData
import org.solrilin.node.android.data.local.entity.AppSettingEntity

interface AppSettingRepository {
    fun insertAll(settings: List<AppSettingEntity>)
    fun insert(setting: AppSettingEntity)
    fun update(setting: AppSettingEntity)
    fun delete(setting: AppSettingEntity)
    fun getCount(): LiveData<Int>
    fun getAll(): List<AppSettingEntity>
    fun getAllLive(): LiveData<List<AppSettingEntity>>
    fun getByGroup(group: String): List<AppSettingEntity>
    fun getByGroupLive(group: String): LiveData<List<AppSettingEntity>>
    fun getByID(id: Int): AppSettingEntity?
    fun getByIDLive(id: Int): LiveData<AppSettingEntity>
    /**
     * Lookups by name also take the group, so a name is resolved within one group.
     */
    fun getByName(group: String, name: String): AppSettingEntity?
    fun getByNameLive(group: String, name: String): LiveData<AppSettingEntity?>

    /**
     * Starts loading the solrilin service and returns before that work is done.
     */
    fun loadSolrilinService()
}
