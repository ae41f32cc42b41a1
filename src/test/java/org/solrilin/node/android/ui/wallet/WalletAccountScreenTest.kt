/*
 * Drives WalletAccountActivity's fragment against the node served by WalletNodeServer and checks
 * its views against direct calls on that node. Each test opens the screen through open(), which
 * returns the binding once both accounts and an address are on screen. The test then acts on the
 * views and compares them with names(), node.addresses or node.balance. editDialog() reads
 * whichever dialog was shown last, so it is only valid right after a click that opens one.
 */
package org.solrilin.node.android.ui.wallet

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.FragmentWalletAccountBinding
import org.solrilin.node.android.observerCount
import org.solrilin.node.android.until

/** The account manager against the stand-in node. */
@RunWith(RobolectricTestRunner::class)
class WalletAccountScreenTest : WalletNodeTest() {

    private lateinit var activity: WalletAccountActivity

    /**
     * Waits for exactly two spinner entries and a filled address, so tests see the two accounts
     * the node starts with ("" and "savings" as the tests use them) and not a half-loaded screen.
     */
    private fun open(): FragmentWalletAccountBinding {
        activity = Robolectric.buildActivity(WalletAccountActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_wallet_account)!!
        return DataBindingUtil.getBinding<FragmentWalletAccountBinding>(fragment.requireView())!!.also { b ->
            until { b.spinnerCurrentAccount.count == 2 && b.textViewAccountAddress.text.isNotEmpty() }
        }
    }

    /**
     * Reads the node's account names under its lock; spinner positions are taken from indexOf in
     * this list, so its order must match the spinner's.
     */
    private fun names() = synchronized(node) { node.accountNames() }

    /** The names the account spinner shows. */
    private fun shown(b: FragmentWalletAccountBinding) =
        (0 until b.spinnerCurrentAccount.count).map { (b.spinnerCurrentAccount.getItemAtPosition(it) as WalletAccount).name }

    private fun editDialog() = (ShadowDialog.getLatestDialog() as WalletAccountEditDialog).binding

    @Test
    fun showsTheSelectedAccountsAddressQrCodeAndBalance() {
        val b = open()
        // The unnamed "" account is shown as "Default account".
        assertEquals("Default account", b.spinnerCurrentAccount.selectedItem.toString())
        assertEquals(node.addresses("").last(), b.textViewAccountAddress.text.toString())
        until { b.textViewAccountBalance.text.isNotEmpty() }
        assertEquals(node.balance("", 0).toString(), b.textViewAccountBalance.text.toString())
        assertNotNull((b.imageQrcode.drawable as BitmapDrawable).bitmap)
        // A new choice drops the lookups of the one before, so their observers do not pile up
        val owner = activity.supportFragmentManager.findFragmentById(R.id.fragment_wallet_account)!!.viewLifecycleOwner
        val before = observerCount(owner)
        // Going to "savings" and back to "" ends on the same selection as at the start, so the
        // observer count after the loop is comparable to the one before.
        for (account in listOf("savings", "")) {
            b.spinnerCurrentAccount.setSelection(names().indexOf(account))
            until { b.textViewAccountAddress.text.toString() == node.addresses(account).last() }
        }
        assertEquals(before, observerCount(owner))
    }

    @Test
    fun addsAnAccount() {
        val b = open()
        b.btnAddAccount.performClick()
        editDialog().run {
            editAccount.setText("travel")
            btnConfirm.performClick()
        }
        until { "travel" in names() }
        until { shown(b) == names() }
    }

    @Test
    fun renamesTheSelectedAccount() {
        val b = open()
        b.spinnerCurrentAccount.setSelection(names().indexOf("savings"))
        until { b.textViewAccountAddress.text.toString() == node.addresses("savings").last() }
        b.btnRenameAccount.performClick()
        editDialog().run {
            editAccount.setText("holiday")
            btnConfirm.performClick()
        }
        // Renaming replaces "savings" in place: the list goes from ["", "savings"] to ["",
        // "holiday"].
        until { names() == listOf("", "holiday") }
        until { shown(b) == names() }
    }

    @Test
    fun tappingTheAddressCopiesIt() {
        val b = open()
        b.textViewAccountAddress.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(node.addresses("").last(), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
