/*
 * Stores a node row and a setting that selects it in the Room database, then asks the
 * Koin-provided SolrilinServiceFactory for a service. It checks that three RPC calls made through
 * that service against the local WalletNodeServer come back typed and consistent with each other.
 * All Room work runs on a single-thread executor, and the suspend calls run under runBlocking.
 * tearDown stops the server and resets the app.
 */
package org.solrilin.node.android.data.remote

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.solrilin.node.android.resetApp
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.robolectric.RobolectricTestRunner
import org.solrilin.node.android.data.local.AppDataBase
import org.solrilin.node.android.data.local.entity.AppSettingEntity
import org.solrilin.node.android.data.local.entity.NodeConfigEntity
import org.solrilin.node.android.model.Transactions
import org.solrilin.node.android.ui.setting.AppSettingConfig
import org.solrilin.stubs.node.WalletNodeServer

/** A node row selected in the app's Room database gives a service whose calls reach that node, typed. */
@RunWith(RobolectricTestRunner::class)
class SolrilinServiceFactoryTest : KoinComponent {
    private val server = WalletNodeServer("rpcuser", "rpcpass")
    /**
     * Single worker thread for onIo; every database call in this test goes through it.
     */
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        server.stop()
        resetApp()
    }

    /** Room refuses the main thread. */
    private fun <T> onIo(block: () -> T): T = io.submit(Callable(block)).get()

    @Test
    fun selectedNodeRowGivesAServiceThatReachesTheNode() {
        val port = server.start()
        val db = get<AppDataBase>()
        val selected = AppSettingConfig.nodeSelected
        onIo {
            // Id 7 is the key that the setting row below stores as the text "7"; the port is the
            // one the server bound when it started.
            db.nodeConfigDao().insert(NodeConfigEntity(7, "stand-in", null, "127.0.0.1", port, "rpcuser", "rpcpass", false))
            // Group and name come from AppSettingConfig.nodeSelected, so the row sits under the
            // key the app uses for the selected node.
            db.appSettingDao().insert(AppSettingEntity(1, selected.group(), selected.name(), "7"))
        }
        // Loading the service reads Room, so it runs on io; onIo blocks until it is done, and the
        // !! fails the test if no service comes back.
        val service = onIo { get<SolrilinServiceFactory>().loadSolrilinService() }!!
        runBlocking {
            assertEquals(server.node.blockHeight, service.getStakeInfo().blockheight)
            // JSON numbers come back as the types Transactions.parse casts to, so no row falls back to empty
            val rows = Transactions.parse(service.listTransactions("*", 5, 0, null))!!
            assertEquals(5, rows.size)
            rows.forEach { assertNotNull(it.txid); assertNotNull(it.confirmations); assertNotNull(it.amount) }
            // The first listed txid is passed back to getRawTransaction with the flag true, and
            // the transaction returned must carry the same txid.
            assertEquals(rows[0].txid, service.getRawTransaction(rows[0].txid!!, true).txid)
        }
    }
}
