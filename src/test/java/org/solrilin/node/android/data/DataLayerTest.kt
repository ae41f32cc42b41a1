package org.solrilin.node.android.data

import android.os.Looper
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.solrilin.node.android.pointAppConfigAt
import org.solrilin.node.android.resetApp
import org.solrilin.node.android.data.repository.AppSettingRepository
import org.solrilin.node.android.data.repository.NodeConfigRepository
import org.solrilin.node.android.data.repository.PaiNodeRepository
import org.solrilin.node.android.data.repository.SolrilinRepository
import org.solrilin.node.android.model.NodeConfig
import org.solrilin.node.android.ui.setting.AppSettingConfig
import org.solrilin.node.android.ui.setting.AppSettingViewModel
import org.solrilin.stubs.config.AppConfigServer
import org.solrilin.stubs.node.WalletNodeServer

/** The data layer as the app's Koin modules (started by SolrilinNodeApp) join it, over its Room database. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest : KoinComponent {

    /**
     * A single worker thread, so the Room calls of one test run one after another in the order
     * they are submitted.
     */
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        // Tests here count on a freshly seeded database, such as exactly three settings. That
        // holds only if the previous test's database is forgotten.
        resetApp()
    }

    /** Runs [read] off the main thread (Room refuses it) until [done], letting posted LiveData values land. */
    private fun <T> poll(done: (T) -> Boolean = { true }, read: () -> T): T {
        // 250 rounds of at least 20 ms give a read roughly five seconds before the timeout.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            // get blocks until the worker finishes. Any failure of read is rethrown wrapped in
            // ExecutionException, so it fails the test at once instead of being retried.
            val value = io.submit(Callable(read)).get()
            if (done(value)) return value
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun firstStartSeedsTheThreeSettings() {
        // The seed rows may not all be present on the first read, so the poll waits until all
        // three are there.
        val settings = poll({ it.size == 3 }) { get<AppSettingRepository>().getAll() }
        assertEquals(
            setOf("Node/Selected=0", "WalletDefault/UnlockTime=100", "WalletDefault/HiddenBalance=false"),
            settings.map { "${it.group}/${it.name}=${it.value}" }.toSet()
        )
    }

    @Test
    fun setConfigInsertsThenUpdates() {
        val repo = get<AppSettingRepository>()
        val hidden = AppSettingConfig.walletDefaultHiddenBalance
        val unlock = AppSettingConfig.walletDefaultUnlockTime
        poll({ it.size == 3 }) { repo.getAll() }
        // Removing the two seeded rows means the setConfig calls below find no row and take the
        // insert path.
        for (setting in listOf(hidden, unlock)) poll { repo.delete(repo.getByName(setting.group(), setting.name())!!) }
        val viewModel = get<AppSettingViewModel>()
        val inserted = LinkedBlockingQueue<Boolean>()
        // By the checks that follow, the callback's flag is true when setConfig inserted a row and
        // false when it updated one.
        viewModel.setConfig(hidden, "true") { inserted.put(it) }
        // poll returns null if the callback has not run within 5 s, so a missing callback fails as
        // null against true.
        assertEquals(true, inserted.poll(5, TimeUnit.SECONDS))
        // A second new setting gets a row of its own
        viewModel.setConfig(unlock, "200") { inserted.put(it) }
        assertEquals(true, inserted.poll(5, TimeUnit.SECONDS))
        // hidden now has a row, so this call updates it and reports false.
        viewModel.setConfig(hidden, "false") { inserted.put(it) }
        assertEquals(false, inserted.poll(5, TimeUnit.SECONDS))
        // The stored values show the two rows kept apart: the update changed only hidden.
        assertEquals("false", poll { repo.getByName(hidden.group(), hidden.name()) }?.value)
        assertEquals("200", poll { repo.getByName(unlock.group(), unlock.name()) }?.value)
    }

    @Test
    fun appConfigComesFromTheServiceUntilOneIsStored() {
        val server = AppConfigServer()
        pointAppConfigAt(server)
        val repo = get<PaiNodeRepository>()
        val fetched = try {
            // first takes one emission and cancels the flow. The server stops in finally even if
            // the fetch throws.
            runBlocking { repo.getAppConfig().first() }
        } finally {
            server.stop()
        }
        assertEquals("2" to "https://solrilin.example/en/faq.html", fetched?.configVersion to fetched?.app_faq)
        // Once stored, the config is read back without the service
        assertEquals(fetched?.app_faq, runBlocking { repo.getAppConfig().first() }?.app_faq)
    }

    @Test
    fun nodeConfigInsertUpdateRemoveThroughTheMappers() {
        val repo = get<NodeConfigRepository>()
        // Room's LiveData queries only while it has an observer, so observeForever is needed for
        // all.value to fill.
        val all = repo.getAll().apply { observeForever {} }
        poll { repo.insert(NodeConfig(name = ObservableField("local"), host = ObservableField("127.0.0.1"), port = ObservableInt(9109))) }
        // value is null until the first query lands and may first be an empty list; only a one-row
        // list passes.
        val node = poll({ it?.size == 1 }) { all.value }!!.single()
        assertEquals("local" to 9109, node.name.get() to node.port.get())
        // The node comes from the list with its database id, which update and remove use to find
        // this row.
        node.name.set("renamed")
        poll { repo.update(node) }
        poll({ it?.singleOrNull()?.name?.get() == "renamed" }) { all.value }
        poll { repo.remove(node) }
        poll({ it?.isEmpty() == true }) { all.value }
    }

    @Test
    fun sendManyPaysEachAddressFromTheAccount() {
        val server = WalletNodeServer("rpcuser", "rpcpass")
        val port = server.start()
        try {
            poll({ it.size == 3 }) { get<AppSettingRepository>().getAll() }
            val nodes = get<NodeConfigRepository>().getAll().apply { observeForever {} }
            poll { get<NodeConfigRepository>().insert(NodeConfig(name = ObservableField("local"), host = ObservableField("127.0.0.1"),
                port = ObservableInt(port), login_user = ObservableField("rpcuser"), login_pass = ObservableField("rpcpass"))) }
            // The new node's database id becomes the value of the Node/Selected setting.
            val id = poll({ it?.size == 1 }) { nodes.value }!!.single().id.get().toString()
            // As the node list chooses a node: store the selection, then reload the service
            val settings = get<AppSettingViewModel>()
            val chosen = LinkedBlockingQueue<Boolean>()
            // Node/Selected is seeded, so setConfig updates it and reports false. The service is
            // reloaded inside the callback, after the new id is stored.
            settings.setConfig(AppSettingConfig.nodeSelected, id) { settings.loadSolrilinService(); chosen.put(it) }
            assertEquals(false, chosen.poll(5, TimeUnit.SECONDS))

            val node = server.node
            val before = synchronized(node) { node.balance("savings", 1) }
            get<SolrilinRepository>().sendMany("savings", mapOf("SsPayeeOne" to 1.5, "SsPayeeTwo" to 2.25))
            val payees = setOf("SsPayeeOne", "SsPayeeTwo")
            // Only rows paying the two test addresses count, and the poll waits until both are
            // booked.
            val sent = poll({ it.size == 2 }) { synchronized(node) { node.transactions("savings", 10, 0).filter { it["address"] in payees } } }
            // Send rows carry negative amounts, so 1.5 paid shows as -1.5.
            assertEquals(mapOf("SsPayeeOne" to -1.5, "SsPayeeTwo" to -2.25), sent.associate { it["address"] to it["amount"] })
            // One fee for the whole send: 1.5 + 2.25 = 3.75 leaves the account, plus seed.paytxfee
            // once. The 1e-8 tolerance allows for Double rounding.
            assertEquals(before - 3.75 - node.seed.paytxfee, synchronized(node) { node.balance("savings", 1) }, 1e-8)
        } finally {
            server.stop()
        }
    }

    @Test
    fun solrilinRequestGivesNullWithoutASelectedNode() {
        poll({ it.size == 3 }) { get<AppSettingRepository>().getAll() }
        // A fresh app has Node/Selected=0, which the repository answers with null instead of a
        // balance.
        assertNull(runBlocking { get<SolrilinRepository>().getBalance(null, null, null).first() })
    }
}
