/*
 * Room entity for one app_setting row. A null id lets Room assign the key, and updateTime defaults
 * to the moment the object is constructed.
 */
package org.solrilin.node.android.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_setting")
data class AppSettingEntity (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int? = null,
    @ColumnInfo(name = "group")
    val group: String?,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "value")
    var value: String?,
    @ColumnInfo(name = "update_time")
    val updateTime: Long? = System.currentTimeMillis()
)
