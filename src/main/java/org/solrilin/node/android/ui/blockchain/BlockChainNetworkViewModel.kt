/*
 * Gives the blockchain network screen four repository broadcast channels, for general, network,
 * stake and mining info, and keeps no state of its own. Each property is a getter, so every read
 * asks the repository again and caches nothing.
 */
package org.solrilin.node.android.ui.blockchain

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BroadcastChannel
import org.solrilin.node.android.data.repository.SolrilinRepository
import org.solrilin.rpcclient.Info
import org.solrilin.rpcclient.MiningInfo
import org.solrilin.rpcclient.NetworkInfo
import org.solrilin.rpcclient.StakeInfo

class BlockChainNetworkViewModel(
    private val solrilinRepository: SolrilinRepository
) : ViewModel() {

    /**
     * Channel values are nullable, so subscribers must handle a null Info.
     */
    val infoChannel: BroadcastChannel<Info?> get() {
        return solrilinRepository.getInfoChannel()
    }
    val networkInfoChannel: BroadcastChannel<NetworkInfo?> get() {
        return solrilinRepository.getNetworkInfoChannel()
    }
    val stakeInfoChannel: BroadcastChannel<StakeInfo?> get() {
        return solrilinRepository.getStakeInfoChannel()
    }
    val miningInfoChannel: BroadcastChannel<MiningInfo?> get() {
        return solrilinRepository.getMiningInfoChannel()
    }
}
