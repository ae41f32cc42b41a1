/*
 * Hosts a four-page pager that only the bottom navigation switches, and keeps the toolbar title
 * set to the name of the selected node. On create it wires the pager and navigation, then observes
 * a version check and an app config request for this activity's lifecycle. On each resume it reads
 * the node-selected setting, turns its value into a node id and observes that node's config,
 * setting the title from the config's name.
 */
package org.solrilin.node.android.ui

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.lifecycle.LiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.ActivityMainBinding
import org.solrilin.node.android.ui.node.NodeConfigViewModel
import org.solrilin.node.android.ui.setting.AppSettingConfig
import org.solrilin.node.android.ui.setting.AppSettingViewModel
import org.solrilin.node.android.ui.setting.PaiNodeServiceViewModel

/**
 * Implements the navigation listener itself so it can register as the handler on the navigation
 * view in onCreate.
 */
class MainActivity : BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener {
    private val tag = "MainActivity"

    private val appSettingViewModel: AppSettingViewModel by viewModel()

    internal val nodeConfigViewModel: NodeConfigViewModel by viewModel()

    private val paiNodeServiceViewModel: PaiNodeServiceViewModel by viewModel()

    private val binding: ActivityMainBinding by ActivityViewBinding(ActivityMainBinding::class.java, this)

    // The selected-node reads of the last resume; the next resume or setting removes their observers
    private var nodeSelectedLive: LiveData<*>? = null
    private var nodeConfigLive: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewpager.adapter = MainPagerAdapter(this)
        // With four pages, a limit of three keeps every page the pager has created alive,
        // whichever page is current.
        binding.viewpager.offscreenPageLimit = 3
        // Swiping is off, so the current page changes only through onNavigationItemSelected.
        binding.viewpager.isUserInputEnabled = false
        binding.navView.setOnNavigationItemSelectedListener(this)
        paiNodeServiceViewModel.checkVersion()
            .observe(this) { data ->
                data?.run {
                    // Runs only for a non-null result of the version check.
                    CheckVersionUpgrade.check(this@MainActivity, this@MainActivity, this, false)
                }
            }

        paiNodeServiceViewModel.requestAppConfig()
            .observe(this) {
                it?.run {
                    Log.i("tag", toString())
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Each resume replaces the observers of the one before, so one change sets the title once.
        nodeSelectedLive?.removeObservers(this)
        appSettingViewModel.getByNameLive(AppSettingConfig.nodeSelected).also { nodeSelectedLive = it }
            .observe(this) { settings ->
                settings?.value?.let {
                    // Drops the previous node's observer, so after switching from node 1 to node 2
                    // only node 2's changes reach the title.
                    nodeConfigLive?.removeObservers(this)
                    nodeConfigViewModel.queryNodeConfig(it.toInt()).also { live -> nodeConfigLive = live }.observe(this) { nodeConfig ->
                        nodeConfig?.run {
                            // A null name leaves the current title unchanged.
                            name.get()?.let { name ->
                                setToolbarTitle(name)
                            }
                        }
                    }
                }
            }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // True marks the tapped item as selected; unknown ids return false and change no page.
        return when (item.itemId) {
            R.id.network -> {
                binding.viewpager.currentItem = MainPagerAdapter.PAGE_NETWORK
                true
            }
            R.id.wallet -> {
                binding.viewpager.currentItem = MainPagerAdapter.PAGE_WALLET
                true
            }
            R.id.stake -> {
                binding.viewpager.currentItem = MainPagerAdapter.PAGE_STAKE
                true
            }
            R.id.setting -> {
                binding.viewpager.currentItem = MainPagerAdapter.PAGE_SETTING
                true
            }
            else -> false
        }
    }

}
