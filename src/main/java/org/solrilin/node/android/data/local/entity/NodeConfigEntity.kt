package org.solrilin.node.android.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id on insert lets Room autogenerate the key, and port defaults to 8566.
 */
@Entity(tableName = "node_config")
data class NodeConfigEntity (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Int? = null,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "description") val description: String?,
    @ColumnInfo(name = "host") val host: String?,
    @ColumnInfo(name = "port") val port: Int? = 8566,
    @ColumnInfo(name = "login_user") val login_user: String?,
    @ColumnInfo(name = "login_pass") val login_pass: String?,
    @ColumnInfo(name = "secure") val secure: Boolean? = false,
    @ColumnInfo(name = "update_time") val updateTime: Long? = System.currentTimeMillis()
)
