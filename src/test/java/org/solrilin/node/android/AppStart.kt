package org.solrilin.node.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.solrilin.node.android.ui.MainActivity
import org.solrilin.node.android.ui.node.NodeActivity
import org.solrilin.stubs.config.AppConfigServer
import org.solrilin.stubs.node.WalletNodeServer
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): `mvn -B -q test -Dtest=AppStart`. Robolectric is the host: it starts
 * SolrilinNodeApp (the manifest's application) and the launcher MainActivity the way Android does, with the
 * stand-in wallet node and app-config service running on 127.0.0.1. Then it shows each bottom tab in turn and
 * writes what the screen shows, visible text and a PNG screenshot, to target/start/.
 * With -Dstart.node it first adds the stand-in node in the node manager, as a user would, so that the tabs show
 * the node's figures.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * Both servers belong to one test instance. They start in start() and stop in tearDown.
     */
    private val node = WalletNodeServer(NODE_USER, NODE_PASSWORD)
    private val config = AppConfigServer()

    @After
    fun tearDown() {
        // resetApp runs first, so the next test's Application starts on a new database.
        resetApp()
        node.stop()
        config.stop()
    }

    @Test
    fun start() {
        val nodePort = node.start()
        // The config URL is stored before any activity is built, so the app reads it from the
        // first start.
        val configPort = pointAppConfigAt(config)

        // The node is added before MainActivity is built, so the main screen starts with it
        // selected.
        if (System.getProperty("start.node") != null) addStandInNode(nodePort)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val out = File("target/start").apply { mkdirs() }
        val report = StringBuilder()
        report.append("wallet node stand-in: 127.0.0.1:$nodePort (user $NODE_USER, password $NODE_PASSWORD)\n")
        report.append("app-config stand-in: 127.0.0.1:$configPort\n")
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)!!
        // Tabs are shown in this order. Each one writes a PNG named after its resource entry.
        for (tab in listOf(R.id.network, R.id.wallet, R.id.stake, R.id.setting)) {
            nav.selectedItemId = tab
            // settle runs 50 ms steps, so 8000 ms is 160 looper rounds and 3500 ms is 70.
            settle(if (tab == R.id.network) 8000 else 3500)
            val name = activity.resources.getResourceEntryName(tab)
            val root = activity.window.decorView.rootView
            // The bitmap takes the laid-out size of the root view. Drawing gives real pixels only
            // under GraphicsMode NATIVE, which the class sets.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(File(out, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            report.append("\n== tab $name (").append(activity.supportActionBar?.title).append(")\n")
            visibleText(root, report)
        }
        File(out, "screen.txt").writeText(report.toString())
        println(report)
        println("screenshots: ${out.absolutePath}")
    }

    /** Node manager: add a node, type the stand-in's address and login, save; the list then selects it. */
    private fun addStandInNode(port: Int) {
        val nodes = Robolectric.buildActivity(NodeActivity::class.java).setup().get()
        // A missing view fails the run through !!.
        nodes.findViewById<View>(R.id.btn_add_node)!!.performClick()
        settle(1000)
        for ((id, text) in listOf(
            R.id.node_edit_name to "stand-in node", R.id.node_edit_host to "127.0.0.1", R.id.node_edit_port to "$port",
            R.id.node_edit_login_user to NODE_USER, R.id.node_edit_login_pass to NODE_PASSWORD
        )) nodes.findViewById<TextInputLayout>(id)!!.editText!!.setText(text)
        nodes.findViewById<View>(R.id.button_save)!!.performClick()
        settle(1500)
        // This is finished so that only MainActivity remains.
        nodes.finish()
    }

    /** Runs the main looper for a while, so that the background work of the screen lands. */
    private fun settle(millis: Long) {
        // For example, 1000 ms gives 20 rounds. The real sleep gives background threads time to
        // post their results.
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun visibleText(view: View, into: StringBuilder) {
        // Hidden and off-screen views are skipped together with their children.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) into.append(view.text).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleText(view.getChildAt(i), into)
    }

    companion object {
        /**
         * The same login is given to the node server and typed into the node manager form.
         */
        const val NODE_USER = "solrilin"
        const val NODE_PASSWORD = "solrilin"
    }
}
