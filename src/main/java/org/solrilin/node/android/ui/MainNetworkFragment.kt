/*
 * Shows network, mining and stake statistics for the node the user selected, or a placeholder when
 * no nodes are configured. When the view is created, the node count drives visibility and starts a
 * chain of observers: the selected-node setting, then that node's config, then its name label.
 * Each resume starts three coroutines that read updates from broadcast channels held by the
 * network view model and write them to the views on the main thread. Pause cancels those channels,
 * so it relies on resume having stored them first.
 */
package org.solrilin.node.android.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.FragmentMainNetworkBinding
import org.solrilin.node.android.ui.blockchain.BlockChainNetworkViewModel
import org.solrilin.node.android.ui.blockchain.BlockChainStakeViewModel
import org.solrilin.node.android.ui.node.NodeConfigViewModel
import org.solrilin.node.android.ui.setting.AppSettingConfig
import org.solrilin.node.android.ui.setting.AppSettingViewModel
import org.solrilin.node.android.utils.DateTimeTool
import org.solrilin.rpcclient.MiningInfo
import org.solrilin.rpcclient.NetworkInfo
import org.solrilin.rpcclient.StakeInfo

class MainNetworkFragment(
    contentLayoutId: Int = R.layout.fragment_main_network
): BaseFragment(contentLayoutId) {
    private val appSettingViewModel by viewModel<AppSettingViewModel>()
    private val nodeConfigViewModel by viewModel<NodeConfigViewModel>()
    private val networkViewModel by viewModel<BlockChainNetworkViewModel>()
    private val stakeViewModel by viewModel<BlockChainStakeViewModel>()
    private val binding: FragmentMainNetworkBinding by FragmentViewBinding(
        FragmentMainNetworkBinding::class.java,
        this
    )

    /**
     * Held only so onPause can cancel the channels that onResume subscribed to.
     */
    private var networkInfoChannel: BroadcastChannel<NetworkInfo?>? = null
    private var miningInfoChannel: BroadcastChannel<MiningInfo?>? = null
    private var stakeChannel: BroadcastChannel<StakeInfo?>? = null
    /**
     * Fallback text used when the node version is missing.
     */
    private val defValue = "--"

    // The selected-node reads of the last count and setting; a newer one removes their observers
    private var nodeSelectedLive: LiveData<*>? = null
    private var nodeConfigLive: LiveData<*>? = null

    /**
     * Every count change re-runs the selected-node lookup, so later observers replace earlier ones
     * instead of piling up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nodeConfigViewModel.count.observe(viewLifecycleOwner) {
            // A count of zero or below hides the stats and shows the empty-node view instead.
            if (it <= 0) {
                binding.network.visibility = View.INVISIBLE
                binding.nodeEmpty.visibility = View.VISIBLE
            } else {
                binding.network.visibility = View.VISIBLE
                binding.nodeEmpty.visibility = View.INVISIBLE
                // Drops the observer from the previous count emission before attaching a new one;
                // otherwise each count change would add another observer on the setting.
                nodeSelectedLive?.removeObservers(viewLifecycleOwner)
                appSettingViewModel.getByNameLive(AppSettingConfig.nodeSelected).also { nodeSelectedLive = it }
                    .observe(viewLifecycleOwner) { setting ->
                        setting?.value?.let { id ->
                            nodeConfigLive?.removeObservers(viewLifecycleOwner)
                            // The setting value is the stored node id, parsed to Int to look up
                            // that node's config; the previous config observer is removed first
                            // for the same reason as above.
                            nodeConfigViewModel.queryNodeConfig(id.toInt()).also { nodeConfigLive = it }
                                .observe(viewLifecycleOwner) { n ->
                                    if (n != null) binding.textViewCurrentNode.text = " : ${n.name.get()}"
                                }
                        }
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        networkInfoChannel = networkViewModel.networkInfoChannel
        // Each loop suspends on its subscription until the channel is cancelled in onPause, which
        // ends the loop and its coroutine.
        GlobalScope.launch {
            for (network in networkInfoChannel!!.openSubscription()) {
                // View updates must happen on the main thread, while the loop runs on a background
                // dispatcher.
                withContext(Dispatchers.Main) {
                    binding.textViewNodeVersion.text = "${network?.subversion ?: defValue}"
                    binding.textViewProtocolVersion.text = "${network?.protocolversion}"
                    binding.textViewConnections.text = "${network?.connections}"
                    // With no info, the text is set to null, which leaves the view blank.
                    binding.textViewActive.text = network?.let { info ->
                        if (info.networkactive == true) "yes" else "no"
                    }
                    // Stamps the time of the latest update from any of the three streams.
                    binding.textViewCurrentUpdate.text =
                        DateTimeTool.TIME_FORMAT.format(System.currentTimeMillis())
                }
            }
        }
        miningInfoChannel = networkViewModel.miningInfoChannel
        GlobalScope.launch {
            for (info in miningInfoChannel!!.openSubscription()) {
                withContext(Dispatchers.Main) {
                    binding.textViewBlockHeight.text = "${info?.blocks}"
                    binding.textViewEnvironment.text = "${info?.chain}"
                    binding.textViewDifficulty.text = "${info?.difficulty}"
                    binding.textViewHashps.text = formatHashps(info?.networkhashps)
                    binding.textViewCurrentUpdate.text =
                        DateTimeTool.TIME_FORMAT.format(System.currentTimeMillis())
                }
            }
        }
        stakeChannel = networkViewModel.stakeInfoChannel
        GlobalScope.launch {
            for (stake in stakeChannel!!.openSubscription()) {
                withContext(Dispatchers.Main) {
                    // Block height is also written by the mining stream, so whichever update
                    // arrives last is shown.
                    binding.textViewBlockHeight.text = "${stake?.blockheight}"
                    binding.textViewStakeDifficulty.text = "${stake?.difficulty}"
                    binding.textViewPoolsize.text = "${stake?.poolsize}"
                    binding.textViewAllmempooltix.text = "${stake?.allmempooltix}"
                    binding.textViewCurrentUpdate.text =
                        DateTimeTool.TIME_FORMAT.format(System.currentTimeMillis())
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling a broadcast channel closes its open subscriptions, which stops the three
        // loops started in onResume.
        networkInfoChannel!!.cancel()
        miningInfoChannel!!.cancel()
        stakeChannel!!.cancel()
    }

    /**
     * Picks the largest unit whose threshold is 10,000 times its divisor, so the shown number is
     * always above 10. For example, 5e13 becomes 50.0 TH/s, 2.5e12 becomes 2500.0 GH/s and 5e9
     * becomes 5000.0 MH/s. A null rate gives "--", and any rate of 10,000 or less is shown
     * unscaled.
     */
    private fun formatHashps(hash: Double?): String {
        return when {
            hash == null ->
                "--"
            hash > 10000000000000 ->
                "${hash / 1000000000000} TH/s"
            hash > 10000000000 ->
                "${hash / 1000000000} GH/s"
            hash > 10000000 ->
                "${hash / 1000000} MH/s"
            hash > 10000 ->
                "${hash / 1000} KH/s"
            else ->
                "${hash}BH/s"
        }
    }
}
