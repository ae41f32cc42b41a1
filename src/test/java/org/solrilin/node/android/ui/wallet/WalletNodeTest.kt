/*
 * Gives each wallet screen test a running WalletNodeServer and makes the app use it. Before each
 * test it starts the server, writes a node config for the server's port into the app database,
 * marks that config selected and reloads the service; after each test it stops the server and
 * resets the app. Database work goes through onIo, a single background thread whose result the
 * caller waits for.
 */
package org.solrilin.node.android.ui.wallet

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Before
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.solrilin.node.android.data.local.AppDataBase
import org.solrilin.node.android.data.local.entity.NodeConfigEntity
import org.solrilin.node.android.data.remote.SolrilinServiceFactory
import org.solrilin.node.android.resetApp
import org.solrilin.stubs.node.WalletNodeServer
import org.solrilin.node.android.until

/** Base of the wallet screen tests: the app's selected node is the stand-in node on 127.0.0.1. */
abstract class WalletNodeTest : KoinComponent {

    protected val server = WalletNodeServer("rpcuser", "rpcpass")
    protected val node get() = server.node
    private val io = Executors.newSingleThreadExecutor()

    @Before
    fun selectStandInNode() {
        val port = server.start()
        val db = get<AppDataBase>()
        onIo {
            // Polls every 20 ms until at least three settings exist, because getByName below must
            // find the selected-node setting or the !! throws.
            while (db.appSettingDao().getAll().size < 3) Thread.sleep(20)
            db.nodeConfigDao().insert(NodeConfigEntity(name = "local", description = null, host = "127.0.0.1", port = port,
                login_user = "rpcuser", login_pass = "rpcpass", secure = false))
            val selected = db.appSettingDao().getByName("Node", "Selected")!!
            // single() throws unless exactly one node config exists, so the inserted one must be
            // the only row.
            selected.value = db.nodeConfigDao().getAll().single().id.toString()
            db.appSettingDao().update(selected)
            get<SolrilinServiceFactory>().loadSolrilinService()
        }
    }

    @After
    fun tearDown() {
        server.stop()
        io.shutdown()
        resetApp()
    }

    /**
     * Blocks the caller until block returns on the io thread; an exception inside it comes out of
     * get wrapped in an ExecutionException.
     */
    protected fun <T> onIo(block: () -> T): T = io.submit(Callable(block)).get()
}
