/*
 * Connects AppSettingConfig keys to the repository. Reads come back as LiveData for a group and
 * name. A write first looks up the existing row and then either inserts or updates it. setConfig
 * does this work inside the block passed to AppExecutors.diskIO and reports the outcome through
 * its callback instead of returning a value.
 */
package org.solrilin.node.android.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import org.solrilin.node.android.data.AppExecutors
import org.solrilin.node.android.data.local.entity.AppSettingEntity
import org.solrilin.node.android.data.repository.AppSettingRepository

class AppSettingViewModel(
    private val appSettingRepository: AppSettingRepository
) : ViewModel() {

    fun getByNameLive(
        config: AppSettingConfig.ConfigName
    ): LiveData<AppSettingEntity?> {
        return appSettingRepository.getByNameLive(
            config.group(),
            config.name()
        )
    }

    fun setConfig(
        config: AppSettingConfig.ConfigName,
        value: String,
        callback: (Boolean) -> Unit
    ) {
        AppExecutors.diskIO {
            appSettingRepository.getByName(
                config.group(),
                config.name()
            ).let {

                // If no row is stored, a new one is inserted and the callback gets true. If a row
                // exists, its value is replaced and saved, and the callback gets false. For
                // example, the first save of walletDefaultHiddenBalance reports true and every
                // later save reports false.
                if (it == null) {
                    appSettingRepository.insert(
                        AppSettingEntity(
                            group = config.group(),
                            name = config.name(),
                            value = value
                        )
                    )
                    callback.invoke(true)
                } else {
                    it.value = value
                    appSettingRepository.update(it)
                    callback.invoke(false)
                }
            }
        }
    }

    fun loadSolrilinService() {
        appSettingRepository.loadSolrilinService()
    }
}
