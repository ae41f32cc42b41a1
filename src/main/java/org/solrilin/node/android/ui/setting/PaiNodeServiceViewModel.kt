/*
 * Exposes repository streams to the UI. Each call converts the repository's flow with asLiveData,
 * so every call returns a new LiveData that collects only while it has an active observer.
 */
package org.solrilin.node.android.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import org.solrilin.node.android.data.repository.PaiNodeRepository
import org.solrilin.node.android.model.CheckVersion
import org.solrilin.node.android.model.PainodeAppConfig

class PaiNodeServiceViewModel(
    private val paiNodeRepository: PaiNodeRepository
) : ViewModel() {

    fun checkVersion(): LiveData<CheckVersion?> {
        return paiNodeRepository.checkVersion().asLiveData()
    }

    fun requestAppConfig(): LiveData<PainodeAppConfig?> {
        return paiNodeRepository.getAppConfig(true).asLiveData()
    }
}
