/*
 * Room database of node configs and app settings, kept as one lazily built instance per process.
 * When Room first creates the database, its callback seeds it on a background thread with node
 * configs parsed from a JSON array in BuildConfig and three settings rows. Seeding looks the
 * database up again through initDataBase, so it uses the same cached instance.
 */
package org.solrilin.node.android.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.solrilin.node.android.BuildConfig
import org.solrilin.node.android.data.AppExecutors
import org.solrilin.node.android.data.local.dao.AppSettingDao
import org.solrilin.node.android.data.local.dao.NodeConfigDao
import org.solrilin.node.android.data.local.entity.AppSettingEntity
import org.solrilin.node.android.data.local.entity.NodeConfigEntity
import org.solrilin.node.android.ui.setting.AppSettingConfig

@Database(
    entities = [NodeConfigEntity::class, AppSettingEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDataBase : RoomDatabase() {

    companion object {
        private var instance: AppDataBase? = null
        val DB_NAME = "solrilin_node.db"

        /**
         * Synchronized on the companion so concurrent first calls cannot build two databases.
         * Later calls return the cached instance.
         */
        @Synchronized
        fun initDataBase(context: Context): AppDataBase? {
            if (instance == null) {
                instance = Room.databaseBuilder(context, AppDataBase::class.java, DB_NAME)
                    .addCallback(object : Callback() {
                        // Room calls this only when the database is first created, not on later
                        // opens, so seeding happens once per install.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            initData(context.applicationContext)
                        }
                    }).setJournalMode(JournalMode.AUTOMATIC).build()
            }
            return instance
        }

        fun initData(context: Context) {
            // Queued on a background thread so the inserts do not run inside Room's creation
            // callback.
            AppExecutors.diskIO {
                val base = initDataBase(context)
                val list = getInitNodes()
                // A null list skips node seeding, while the settings rows below are still
                // inserted.
                list?.run {
                    base?.nodeConfigDao()?.insertAll(this)
                }
                base?.appSettingDao()?.insertAll(getInitSettings())
            }
        }

        internal fun getInitNodes(): List<NodeConfigEntity>? {
            val parser = JsonParser()
            var array: JsonArray?
            try {
                // INIT_NODE_LIST is "null", which parses to a JSON null; asJsonArray throws on it,
                // so array ends up null and no nodes are seeded.
                val element = parser.parse(BuildConfig.INIT_NODE_LIST)
                array = element.asJsonArray
            } catch (e: Exception) {
                array = null
            }
            // Each array element is deserialized into a NodeConfigEntity. An empty JSON array
            // yields an empty list rather than null.
            return array?.map { Gson().fromJson(it, NodeConfigEntity::class.java) }?.toList()
        }

        internal fun getInitSettings(): List<AppSettingEntity> {
            // Ids 1 to 3 are fixed, and every value is stored as a string, so the hidden-balance
            // flag is the text "false".
            return arrayListOf(
                AppSettingEntity(1, AppSettingConfig.nodeSelected.group(), AppSettingConfig.nodeSelected.name(), BuildConfig.INIT_NODE_SELECTED.toString()),
                AppSettingEntity(2, AppSettingConfig.walletDefaultUnlockTime.group(), AppSettingConfig.walletDefaultUnlockTime.name(), BuildConfig.INIT_WALLETDEFAULT_UNLOCKTIME.toString()),
                AppSettingEntity(3, AppSettingConfig.walletDefaultHiddenBalance.group(), AppSettingConfig.walletDefaultHiddenBalance.name(), "false")
            )
        }
    }

    abstract fun nodeConfigDao(): NodeConfigDao

    abstract fun appSettingDao(): AppSettingDao

}
