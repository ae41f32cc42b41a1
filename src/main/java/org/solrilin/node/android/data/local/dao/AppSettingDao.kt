/*
 * Room data-access interface for the app_setting table, which stores string values keyed by group
 * and name. Each read has two forms: a plain call that queries once on the calling thread, and a
 * LiveData call that Room re-runs and re-emits whenever the table changes.
 */
package org.solrilin.node.android.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import org.solrilin.node.android.data.local.entity.AppSettingEntity

@Dao
interface AppSettingDao {

    @Query("SELECT * FROM app_setting")
    fun getAll(): List<AppSettingEntity>

    @Query("SELECT * FROM app_setting")
    fun getAllLive(): LiveData<List<AppSettingEntity>>

    @Query("SELECT COUNT(*) FROM app_setting")
    fun getCount(): LiveData<Int>

    /**
     * group is backquoted because GROUP is an SQL keyword.
     */
    @Query("SELECT * FROM app_setting WHERE `group` = :group ORDER BY `group` ASC")
    fun getByGroup(group: String): List<AppSettingEntity>

    @Query("SELECT * FROM app_setting WHERE `group` = :group ORDER BY `group` ASC")
    fun getByGroupLive(group: String): LiveData<List<AppSettingEntity>>

    @Query("SELECT * FROM app_setting WHERE id = :id")
    fun getByID(id: Int): AppSettingEntity

    @Query("SELECT * FROM app_setting WHERE id = :id")
    fun getByIDLive(id: Int): LiveData<AppSettingEntity>

    /**
     * If a group and name pair is stored more than once, LIMIT 1 returns just one of those rows;
     * the result is null when none matches.
     */
    @Query("SELECT * FROM app_setting WHERE `group` = :group AND name = :name LIMIT 1")
    fun getByName(group: String, name: String): AppSettingEntity?

    @Query("SELECT * FROM app_setting WHERE `group` = :group AND name = :name LIMIT 1")
    fun getByNameLive(group: String, name: String): LiveData<AppSettingEntity?>

    @Update
    fun update(setting: AppSettingEntity)

    /**
     * REPLACE overwrites a row with the same key, while insertAll's IGNORE skips conflicting rows
     * and leaves the stored values in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(setting: AppSettingEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(settings: List<AppSettingEntity>)

    @Delete
    fun delete(setting: AppSettingEntity)
}
