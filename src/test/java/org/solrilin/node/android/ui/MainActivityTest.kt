/*
 * Drives MainActivity under Robolectric against a local WalletNodeServer and an AppConfigServer,
 * which pointAppConfigAt wires in before each test. One test taps each bottom-navigation item and
 * checks which ViewPager2 page is shown. The other two first store a node and select it through
 * selectNode, then poll with until for the action-bar title or for the network tab's figures.
 * Database work runs on a single-thread executor, which tearDown shuts down after stopping both
 * servers and resetting the app.
 */
package org.solrilin.node.android.ui

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.solrilin.node.android.R
import org.solrilin.node.android.resetApp
import org.solrilin.node.android.data.local.AppDataBase
import org.solrilin.node.android.data.local.entity.NodeConfigEntity
import org.solrilin.stubs.config.AppConfigServer
import org.solrilin.stubs.node.WalletNodeServer
import org.solrilin.node.android.pointAppConfigAt
import org.solrilin.node.android.until

/** The main screen: its tabs, its title and the network tab. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : KoinComponent {
    private val io = Executors.newSingleThreadExecutor()
    private val server = WalletNodeServer("rpcuser", "rpcpass")
    private val config = AppConfigServer()

    @Before
    fun pointAtTheConfigStandIn() {
        pointAppConfigAt(config)
    }

    @After
    fun tearDown() {
        server.stop()
        config.stop()
        resetApp()
        io.shutdown()
    }

    /** Adds a node row and makes it the selected node, once the first start has seeded the settings. */
    private fun selectNode(name: String, port: Int) = io.submit(Callable {
        val db = get<AppDataBase>()
        // Polls in 20 ms steps for three setting rows; without this wait, getByName could run
        // before the seeded row exists, and the !! below would throw.
        while (db.appSettingDao().getAll().size < 3) Thread.sleep(20)
        db.nodeConfigDao().insert(NodeConfigEntity(name = name, description = null, host = "127.0.0.1", port = port,
            login_user = "rpcuser", login_pass = "rpcpass", secure = false))
        val selected = db.appSettingDao().getByName("Node", "Selected")!!
        // single() holds only while this is the one node row; the setting stores that row's id as
        // text.
        selected.value = db.nodeConfigDao().getAll().single().id.toString()
        db.appSettingDao().update(selected)
    }).get()

    @Test
    fun tabsSwitchPages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)!!
        val pager = activity.findViewById<ViewPager2>(R.id.viewpager)!!
        listOf(
            R.id.stake to MainPagerAdapter.PAGE_STAKE, R.id.setting to MainPagerAdapter.PAGE_SETTING,
            R.id.wallet to MainPagerAdapter.PAGE_WALLET, R.id.network to MainPagerAdapter.PAGE_NETWORK
        ).forEach { (tab, page) ->
            nav.selectedItemId = tab
            // The check right after the assignment holds only if selecting the item moves the
            // pager at once.
            assertEquals(page, pager.currentItem)
        }
        // The pager gets a new fragment each time it asks for a page again
        val adapter = pager.adapter as MainPagerAdapter
        assertNotSame(adapter.createFragment(MainPagerAdapter.PAGE_STAKE), adapter.createFragment(MainPagerAdapter.PAGE_STAKE))
    }

    @Test
    fun titleIsTheSelectedNodesName() {
        // Only the stored name matters here: the test checks the title, not the node's figures.
        selectNode("my node", 1)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polled rather than asserted once, because the title may arrive after setup() returns.
        until { activity.supportActionBar?.title == "my node" }
    }

    @Test
    fun networkTabShowsTheNodesFigures() {
        // The port returned by server.start() is stored, so the selected node is the running
        // WalletNodeServer.
        selectNode("local", server.start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
        val seed = server.node.seed
        // The network, mining and stake figures come in three streams; the current node's label comes from Room.
        until {
            // The environment text leaving "--" and the pool size turning into digits show that
            // each stream has filled its view. An empty pool-size text also passes all(), so the
            // exact asserts below are what pin the values.
            text(R.id.textView_node_version) == seed.subversion && text(R.id.textView_environment) != "--" &&
                text(R.id.textView_poolsize).all { it.isDigit() } && text(R.id.textView_current_node) == " : local"
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.network)!!.visibility)
        assertEquals(" : local", text(R.id.textView_current_node))
        assertEquals(seed.subversion, text(R.id.textView_node_version))
        assertEquals("${seed.protocolversion}", text(R.id.textView_protocol_version))
        assertEquals("${seed.connections}", text(R.id.textView_connections))
        assertEquals(seed.chain, text(R.id.textView_environment))
        // Reads poolsize while holding server.node's monitor and compares its string form with the
        // view's text.
        assertEquals("${synchronized(server.node) { server.node.stakeInfo()["poolsize"] }}", text(R.id.textView_poolsize))
    }
}
