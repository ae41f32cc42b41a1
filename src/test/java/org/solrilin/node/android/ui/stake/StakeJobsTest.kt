/*
 * Covers MainStakeFragment's stake figures, its ticket buyer, auto voter and auto revoker
 * switches, and its config dialogs, against a running WalletNodeServer whose node fields the tests
 * set and read directly. Before each test, a node row pointing at the server is inserted, and the
 * seeded node-selected setting is overwritten with id "1". openStake then hosts the tab in a bare
 * activity and waits until the tab is visible and has read both configs into private fields, which
 * tabField reads by reflection. Dialogs are caught through ShadowDialog, and texts gathers the
 * text of every TextView under a view. tearDown stops the server and resets the app.
 */
package org.solrilin.node.android.ui.stake

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.solrilin.node.android.databinding.FragmentMainStakeBinding
import org.solrilin.node.android.model.NodeConfig
import org.solrilin.node.android.resetApp
import org.solrilin.node.android.ui.MainStakeFragment
import org.solrilin.node.android.ui.node.NodeConfigViewModel
import org.solrilin.node.android.ui.setting.AppSettingConfig
import org.solrilin.node.android.ui.setting.AppSettingViewModel
import org.solrilin.stubs.node.WalletNodeServer
import java.time.Duration
import org.solrilin.node.android.await
import org.solrilin.node.android.observerCount

/** The stake tab against the stand-in wallet node, selected as the app's node. */
@RunWith(RobolectricTestRunner::class)
class StakeJobsTest : KoinComponent {
    private val server = WalletNodeServer("rpcuser", "rpcpass")

    @Before
    fun selectTheStandIn() {
        // The port the server bound goes into the node row below.
        val port = server.start()
        get<NodeConfigViewModel>().insert(
            NodeConfig(
                name = ObservableField("stand-in"), host = ObservableField("127.0.0.1"), port = ObservableInt(port),
                login_user = ObservableField("rpcuser"), login_pass = ObservableField("rpcpass")
            )
        )
        // The choice is stored over the setting that the first start seeds
        val seeded = get<AppSettingViewModel>().getByNameLive(AppSettingConfig.nodeSelected).apply { observeForever {} }
        // Waits until the seeded row has loaded before setConfig runs.
        await { seeded.value }
        // "1" is the id the row above gets as the first node after resetApp; the trailing lambda
        // does nothing.
        get<AppSettingViewModel>().setConfig(AppSettingConfig.nodeSelected, "1") {}
    }

    @After
    fun tearDown() {
        server.stop()
        resetApp()
    }

    /**
     * Set by openStake; tabField and the observer counts read it, so every test must call
     * openStake first.
     */
    private lateinit var tab: MainStakeFragment

    /** A private field of the tab: what it has read from the node so far. */
    private fun tabField(name: String): Any? =
        MainStakeFragment::class.java.getDeclaredField(name).apply { isAccessible = true }.get(tab)

    /** Opens the stake tab and waits until it has read the ticket buyer and auto voter configs. */
    private fun openStake(): FragmentMainStakeBinding {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()!!
        tab = MainStakeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val binding = DataBindingUtil.getBinding<FragmentMainStakeBinding>(tab.requireView())!!
        // The stake view becomes visible only once a node is found; in the no-node case in
        // NodeJobsTest it stays INVISIBLE.
        await { binding.stake.takeIf { it.visibility == View.VISIBLE } }
        // Both fields being non-null shows that the two config reads have answered, and the switch
        // states checked later depend on them.
        await { tabField("ticketBuyerConfigDef") }
        await { tabField("autoVoterConfigDef") }
        return binding
    }

    /**
     * as? gives null when there is no dialog or one of another type, so await keeps polling until
     * a T is the latest dialog.
     */
    private inline fun <reified T : Dialog> awaitDialog(): T = await { ShadowDialog.getLatestDialog() as? T }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun stakeInfoOfTheNodeIsShown() {
        val binding = openStake()
        // binding.info stays null until the stake info arrives.
        val info = await { binding.info }
        // Flushes pending bindings so the TextViews hold the new figures before texts reads them.
        binding.executePendingBindings()
        assertEquals(server.node.stakeInfo()["poolsize"], info.poolsize)
        // Checks only that both numbers appear somewhere in the stake layout, not in which view.
        assertTrue(texts(binding.stake).containsAll(listOf(info.blockheight.toString(), info.poolsize.toString())))
    }

    @Test
    fun switchesShowTheNodesConfig() {
        // Set before openStake, so the config the tab reads already has the buyer running.
        server.node.buyer.buytickets = true
        val binding = openStake()
        assertTrue(binding.switchStakeTicketBuyer.isChecked)
        // The max-count button is enabled together with the checked buyer switch.
        assertTrue(binding.buttonStakeTicketBuyerMaxCount.isEnabled)
        assertFalse(binding.switchStakeAutoVoter.isChecked)
        assertFalse(binding.switchStakeAutoRevoker.isChecked)
    }

    @Test
    fun startAndStopChangeTheNode() {
        val binding = openStake()
        binding.switchStakeAutoRevoker.performClick()
        // The switch asks first; only the dialog's confirm button sends the start to the node.
        awaitDialog<StakeAutoRevokerStartDialog>().binding.btnConfirm.performClick()
        // takeIf { it } maps false to null, so await keeps polling until the node's flag turns
        // true.
        await { server.node.revoker.autorevoke.takeIf { it } }
        await { binding.switchStakeAutoRevoker.isChecked.takeIf { it } }
        // Turning the revoker off needs no dialog; the flag on the node clears.
        binding.switchStakeAutoRevoker.performClick()
        await { (!server.node.revoker.autorevoke).takeIf { it } }
    }

    @Test
    fun viewDialogsShowTheNodesConfig() {
        server.node.buyer.limit = 7
        server.node.voter.votebitsext = "05010101"
        val binding = openStake()
        binding.buttonStakeTicketBuyerView.performClick()
        val buyer = awaitDialog<StakeTicketBuyerViewDialog>().binding
        buyer.executePendingBindings()
        // contains matches a TextView's whole text, so "7" must be the full text of some view.
        assertTrue(texts(buyer.root).contains("7"))
        binding.buttonStakeAutoVoterView.performClick()
        val voter = awaitDialog<StakeVoterConfigViewDialog>().binding
        voter.executePendingBindings()
        assertTrue(texts(voter.root).contains("05010101"))
        binding.buttonStakeAutoRevokerView.performClick()
        val revoker = awaitDialog<StakeRevokerConfigViewDialog>().binding
        revoker.executePendingBindings()
        // The dialog must show a view whose text is exactly "false", since this test never turns
        // the revoker on.
        assertTrue(texts(revoker.root).contains("false"))
    }

    @Test
    fun maxPerBlockAndTicketFeeReachTheNode() {
        server.node.buyer.buytickets = true
        val binding = openStake()
        binding.buttonStakeTicketBuyerMaxCount.performClick()
        awaitDialog<StakeTicketBuyerMaxCountDialog>().binding.run {
            // Max per block is set to 3, and the node's limit must change to 3.
            editIcketBuyerConfigLimit.editText!!.setText("3")
            btnConfirm.performClick()
        }
        await { server.node.buyer.limit.takeIf { it == 3 } }

        binding.buttonStakeTicketBuyerSetTicketFee.performClick()
        val feeDialog = awaitDialog<StakeTicketBuyerTicketFeeDialog>()
        feeDialog.binding.run {
            // The dialog opens showing the node's current fee, 0.0001.
            assertEquals("0.0001", editIcketBuyerTicketFee.editText!!.text.toString())
            // A fee that is no number keeps the dialog open
            editIcketBuyerTicketFee.editText!!.setText(".")
            btnConfirm.performClick()
            assertTrue(feeDialog.isShowing)
            editIcketBuyerTicketFee.editText!!.setText("0.002")
            btnConfirm.performClick()
        }
        // The toast confirms the new fee, and waiting for it makes sure the reads below come after
        // the fee was set.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("0.002") } }
        // Each tap reads the fee once and keeps no observer after it
        val before = observerCount(tab.viewLifecycleOwner)
        repeat(2) {
            binding.buttonStakeTicketBuyerGetTicketFee.performClick()
            val shown = await { (ShadowDialog.getLatestDialog() as? StakeTicketFeeViewDialog)?.takeIf { it.isShowing } }
            // The fee view shows the set value followed by an SLR/kB suffix.
            assertEquals("0.002 SLR/kB", shown.binding.textViewFee.text.toString())
            shown.dismiss()
        }
        assertEquals(before, observerCount(tab.viewLifecycleOwner))
    }

    @Test
    fun stoppingTheBuyerThenLeavingTheTab() {
        server.node.buyer.buytickets = true
        val binding = openStake()
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Exceptions thrown on the main thread are collected instead of ending the test; the old
        // handler is restored in finally.
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            binding.switchStakeTicketBuyer.performClick()
            // The tab is removed right after the tap, before the stop's answer can arrive.
            tab.parentFragmentManager.beginTransaction().remove(tab).commitNow()
            await { (!server.node.buyer.buytickets).takeIf { it } }
            // Runs 600 ms of main-looper time so that any delayed callbacks fire after the tab is
            // gone; a crash they cause lands in crashes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun lockedWalletWithEmptyPassphraseIsRefused() {
        // Encrypts the node's wallet, so the tab reads it as locked.
        server.node.encrypt("secret")
        val binding = openStake()
        // true means the tab has read the locked state from the node.
        await { tabField("walletLock").takeIf { it == true } }
        binding.switchStakeAutoVoter.performClick()
        val dialog = awaitDialog<StakeAutoVoterStartDialog>()
        // With a locked wallet, the start dialog shows the passphrase field.
        assertEquals(View.VISIBLE, dialog.binding.walletEncryptUnlockPass.visibility)
        // Confirms with the passphrase field left empty.
        dialog.binding.btnConfirm.performClick()
        // The refusal toast text is matched exactly as the app shows it.
        assertEquals("解锁密码不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // Advances 500 ms of main-looper time, so a start sent anyway would have reached the node
        // before the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(server.node.voter.autovote)
    }
}
