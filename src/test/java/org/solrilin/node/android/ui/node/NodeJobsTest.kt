/*
 * Drives NodeActivity's node list and edit form, MainStakeFragment's placeholder when no node is
 * stored, and the current-node spinner under Robolectric, using Koin-provided view models and
 * SolrilinServiceFactory. Helpers find views by id, fill and save the edit form once its tip text
 * shows which form opened, and read a row's name through its RecyclerView holder. Each step that
 * depends on background work is wrapped in await. The spinner test inserts two nodes through
 * NodeConfigViewModel, waits for the selected-node setting to follow the spinner, then calls the
 * node through the factory. tearDown stops the WalletNodeServer and resets the app.
 */
package org.solrilin.node.android.ui.node

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.solrilin.node.android.R
import org.solrilin.node.android.data.remote.SolrilinServiceFactory
import org.solrilin.node.android.databinding.FragmentNodeItemBinding
import org.solrilin.node.android.model.NodeConfig
import org.solrilin.node.android.resetApp
import org.solrilin.node.android.ui.MainStakeFragment
import org.solrilin.node.android.ui.dialog.ConfirmDialog
import org.solrilin.node.android.ui.setting.AppSettingConfig
import org.solrilin.node.android.ui.setting.AppSettingViewModel
import org.solrilin.stubs.node.WalletNodeServer
import org.solrilin.node.android.await

/** The node manager (NodeActivity: list, add, edit, select, delete) and the placeholder of the tabs. */
@RunWith(RobolectricTestRunner::class)
class NodeJobsTest : KoinComponent {
    private val server = WalletNodeServer("rpcuser", "rpcpass")

    @After
    fun tearDown() {
        server.stop()
        resetApp()
    }

    /** Runs the main looper (and its clock) until [check] gives a value. */
    private fun openNodes() = Robolectric.buildActivity(NodeActivity::class.java).setup().get()

    /**
     * A lookup that must succeed: a missing id fails the test with a NullPointerException at this
     * point.
     */
    private fun <T : View> AppCompatActivity.v(id: Int): T = findViewById<T>(id)!!

    private fun AppCompatActivity.rows() = v<RecyclerView>(R.id.node_list)

    private fun AppCompatActivity.field(id: Int) = v<TextInputLayout>(id)

    /** Waits for the edit screen's form to be loaded, then types the given fields. */
    private fun AppCompatActivity.fillForm(tip: String, vararg fields: Pair<Int, String>) {
        // The tip text tells the add form ("Add a new node") apart from the edit form ("Edit node
        // 1"), so the wait also checks which form opened.
        await { findViewById<TextView>(R.id.tv_node_edit_tip)?.takeIf { it.text.toString() == tip } }
        // Only the listed fields are typed; every other field keeps what the form loaded.
        for ((id, text) in fields) field(id).editText!!.setText(text)
        // Save is clicked even when a field is blank, which emptyPortIsRefusedNotACrash relies on.
        v<View>(R.id.button_save).performClick()
    }

    private fun AppCompatActivity.addNode(name: String, port: String) {
        v<View>(R.id.btn_add_node).performClick()
        fillForm(
            "Add a new node", R.id.node_edit_name to name, R.id.node_edit_host to "127.0.0.1",
            R.id.node_edit_port to port, R.id.node_edit_login_user to "rpcuser", R.id.node_edit_login_pass to "rpcpass"
        )
    }

    /**
     * Every step is null-safe, so the result stays null until the holder at that position is
     * bound; await keeps polling on that null.
     */
    private fun AppCompatActivity.rowName(position: Int) =
        findViewById<RecyclerView>(R.id.node_list)?.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.name)?.text?.toString()

    @Test
    fun noNodeShowsThePlaceholderThatOpensTheNodeManager() {
        // A bare AppCompatActivity hosts the tab and no node is stored, so the tab takes the
        // no-node path.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = MainStakeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val placeholder = await { activity.findViewById<View>(R.id.node_empty)?.takeIf { it.visibility == View.VISIBLE } }
        // The assert pins INVISIBLE, so a stake view set to GONE would fail it.
        assertEquals(View.INVISIBLE, activity.v<View>(R.id.stake).visibility)
        placeholder.findViewById<View>(R.id.btn_add_node)!!.performClick()
        assertEquals(NodeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun addedNodeIsListed() {
        val activity = openNodes()
        // 18566 is only a form value here; no server is started in this test.
        activity.addNode("stand-in", "18566")
        assertEquals("stand-in", await { activity.rowName(0) })
        // An item count of 1 shows that the save added exactly one row.
        assertEquals(1, activity.rows().adapter!!.itemCount)
    }

    @Test
    fun editChangesTheNode() {
        val activity = openNodes()
        activity.addNode("first", "18566")
        await { activity.rowName(0) }
        // A plain click on a row opens its edit form; the "Edit node 1" tip that fillForm waits
        // for means the first row added got id 1.
        activity.rows().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.fillForm("Edit node 1", R.id.node_edit_name to "renamed", R.id.node_edit_port to "18567")
        // takeIf keeps waiting past the old name "first" until the list rebinds with the new one.
        assertEquals("renamed", await { activity.rowName(0)?.takeIf { it == "renamed" } })
        val row = activity.rows().findViewHolderForAdapterPosition(0)!!.itemView
        // The port is read from the row's binding, where NodeConfig holds it as an ObservableInt,
        // so the typed text "18567" must have been stored as the number 18567.
        assertEquals(18567, DataBindingUtil.getBinding<FragmentNodeItemBinding>(row)!!.node!!.port.get())
    }

    @Test
    fun choosingANodeInTheSpinnerPointsTheServiceAtIt() {
        val port = server.start()
        val nodes = get<NodeConfigViewModel>()
        // observeForever keeps the LiveData active, so count.value updates without a lifecycle
        // owner.
        val count = nodes.count.apply { observeForever {} }
        for ((i, node) in listOf("other" to 1, "stand-in" to port).withIndex()) {
            nodes.insert(
                NodeConfig(
                    name = ObservableField(node.first), host = ObservableField("127.0.0.1"), port = ObservableInt(node.second),
                    login_user = ObservableField("rpcuser"), login_pass = ObservableField("rpcpass")
                )
            )
            // Waits for each insert to land before the next one starts, so the ids follow list
            // order.
            await { count.value?.takeIf { it == i + 1 } }
        }
        val spinner = openNodes().v<Spinner>(R.id.spinner_current_node)
        await { spinner.adapter?.takeIf { it.count == 2 } }
        // The list first selects the first node ("other"); then the user chooses the stand-in.
        val selected = get<AppSettingViewModel>().getByNameLive(AppSettingConfig.nodeSelected).apply { observeForever {} }
        await { selected.value?.value?.takeIf { it == "1" } }
        spinner.setSelection(1)
        await { selected.value?.value?.takeIf { it == "2" } }
        val factory = get<SolrilinServiceFactory>()
        // runCatching turns a failing call into null, so await retries until a call through the
        // factory's current service succeeds.
        val info = await {
            runBlocking { runCatching { factory.getSolrilinService()?.getNetworkInfo() }.getOrNull() }
        }
        // A matching subversion shows the call reached the running server, not the node on port 1.
        assertEquals(server.node.seed.subversion, info.subversion)
    }

    @Test
    fun deleteAsksFirstThenRemovesTheNode() {
        val activity = openNodes()
        activity.addNode("doomed", "18566")
        await { activity.rowName(0) }
        // A long click, not a plain one, opens the delete confirmation.
        activity.rows().findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // The cast fails the test if the latest dialog is not a ConfirmDialog.
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog<*>
        assertEquals("Delete the node doomed?", dialog.binding.tvInfo.text.toString())
        // The row stays listed until the user confirms.
        assertEquals(1, activity.rows().adapter!!.itemCount)
        dialog.binding.btnConfirm.performClick()
        await { activity.rows().adapter!!.itemCount.takeIf { it == 0 } }
    }

    @Test
    fun emptyPortIsRefusedNotACrash() {
        val activity = openNodes()
        activity.v<View>(R.id.btn_add_node).performClick()
        activity.fillForm("Add a new node", R.id.node_edit_name to "no port", R.id.node_edit_port to "")
        assertEquals("Enter the port number", activity.field(R.id.node_edit_port).error)
        // The save button still being shown means the form stayed open after the port was refused.
        assertTrue(activity.v<View>(R.id.button_save).isShown)
        val count = get<NodeConfigViewModel>().count.apply { observeForever {} }
        // await waits for the first count to come from Room; 0 shows that no row was stored.
        assertEquals(0, await { count.value })
    }
}
