/*
 * Hosts MainWalletFragment in a bare AppCompatActivity against WalletNodeServer's node and checks
 * the wallet tab: balances, the hide toggle, encrypt, change passphrase, unlock and lock, the
 * transaction rows and two info dialogs. Each test gets the binding from showTab() and compares
 * views with figures read straight from the node. Passphrase checks go through accepts(), which
 * tries an unlock on the node. Tests that need an encrypted wallet call encrypted() before
 * showTab(), so the tab starts in that state.
 */
package org.solrilin.node.android.ui.wallet

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.solrilin.node.android.data.repository.SolrilinRepository
import org.solrilin.node.android.databinding.FragmentMainWalletBinding
import org.solrilin.node.android.databinding.FragmentTransationsItemBinding
import org.solrilin.node.android.ui.MainWalletFragment
import org.solrilin.node.android.utils.AmountFormat
import org.solrilin.node.android.observerCount
import org.solrilin.node.android.until

/** The wallet tab against the stand-in node. */
@RunWith(RobolectricTestRunner::class)
class WalletTabTest : WalletNodeTest() {

    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: MainWalletFragment

    private fun showTab(): FragmentMainWalletBinding {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = MainWalletFragment()
        // commitNow adds the fragment at once, so its view exists for getBinding on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    private fun passphraseDialog() = (ShadowDialog.getLatestDialog() as WalletPassphraseDialog).binding

    private fun encrypted(pass: String) = synchronized(node) { node.encrypt(pass) }

    /**
     * True when unlock with a zero second argument does not throw; any exception counts as
     * refusal.
     */
    private fun accepts(pass: String) = synchronized(node) { runCatching { node.unlock(pass, 0) }.isSuccess }

    @Test
    fun showsTheNodeBalances() {
        val b = showTab()
        val info = node.walletInfo()
        val available = info["available_balance"] as Double
        val fees = info["total_fees"] as Double
        until { b.textViewWalletBalanceBalance.text.isNotEmpty() }
        assertEquals(AmountFormat.get().format(available), b.textViewWalletBalanceAvailable.text.toString())
        assertEquals(AmountFormat.get().format(fees), b.textViewWalletFee.text.toString())
        // The total is available minus fees, formatted; for example, 10.0 available and 0.5 fees
        // give 9.5.
        assertEquals(AmountFormat.get().format(available - fees), b.textViewWalletBalanceBalance.text.toString())
        // Each wallet info's balance read replaces the one before, so the observers do not pile up.
        // Counted once the rows' own detail lookups, which observe the same owner, have landed.
        val list = b.transactionsList
        until { (0 until list.childCount).all { DataBindingUtil.getBinding<FragmentTransationsItemBinding>(list.getChildAt(it))!!.transactions?.transactionDetail != null } }
        val before = observerCount(fragment.viewLifecycleOwner)
        // Three calls with the same info; running the main looper afterwards lets any queued work
        // attach its observers before the second count.
        repeat(3) { fragment.updateWalletUI(b.info!!) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, observerCount(fragment.viewLifecycleOwner))
    }

    @Test
    fun hideToggleMasksTheBalancesAndIsRemembered() {
        // b is a var because showTab() is called again below, to check that the choice survives a
        // new fragment in a new activity.
        var b = showTab()
        until { b.textViewWalletBalanceBalance.text.isNotEmpty() }
        b.toggleBalanceHidden.performClick()
        // Hiding masks available, fee and total with the same fixed text.
        until { listOf(b.textViewWalletBalanceAvailable, b.textViewWalletFee, b.textViewWalletBalanceBalance).all { it.text == "********.********" } }
        b = showTab()
        // The new tab starts checked and masked, so the choice is kept outside the fragment.
        until { b.toggleBalanceHidden.isChecked && b.textViewWalletBalanceAvailable.text == "********.********" }
        until { b.textViewWalletBalanceUnconfirmed.text == "********.********" }
        b.toggleBalanceHidden.performClick()
        until { b.textViewWalletBalanceBalance.text != "********.********" }
        // After unhiding, the unconfirmed field is left empty rather than showing a figure.
        assertEquals("", b.textViewWalletBalanceUnconfirmed.text.toString())
    }

    @Test
    fun encryptSetsAPassphrase() {
        val b = showTab()
        until { b.textViewWalletFee.text.isNotEmpty() }
        b.buttonWalletEncrypt.performClick()
        passphraseDialog().run {
            editPassNew.editText!!.setText("secret")
            editPassAgain.editText!!.setText("secret")
            btnConfirm.performClick()
        }
        // Once the wallet is encrypted, the tab offers unlock instead of encrypt.
        until { b.buttonWalletUnlock.visibility == View.VISIBLE && b.buttonWalletEncrypt.visibility == View.GONE }
        assertEquals(true, accepts("secret"))
    }

    @Test
    fun changePassphraseRefusesAWrongOldOne() {
        // Encrypts before the tab is shown, so it opens with the change-passphrase button.
        encrypted("secret")
        val b = showTab()
        until { b.buttonWalletChangePass.visibility == View.VISIBLE }
        b.buttonWalletChangePass.performClick()
        passphraseDialog().run {
            editChangeOldPass.editText!!.setText("wrong")
            editChangeNewPass.editText!!.setText("other")
            editChangeNewAgain.editText!!.setText("other")
            btnConfirm.performClick()
        }
        // Refusal changes no view, so a fixed one-second wait is used in place of a condition.
        Thread.sleep(1000)
        // The wrong old passphrase leaves "secret" in force and "other" refused.
        assertEquals(false, accepts("other"))
        assertEquals(true, accepts("secret"))
    }

    @Test
    fun unlockForTheStoredTimeThenLock() {
        encrypted("secret")
        val b = showTab()
        until { b.buttonWalletUnlock.visibility == View.VISIBLE }
        // Counts the dialogs still showing, not every dialog ever shown.
        fun open() = ShadowDialog.getShownDialogs().count { it.isShowing }
        // Opening and cancelling twice checks that each click shows one dialog and that cancel
        // closes it.
        repeat(2) {
            b.buttonWalletUnlock.performClick()
            until { open() == 1 }
            passphraseDialog().btnCancel.performClick()
        }
        b.toggleBalanceHidden.performClick()
        until { b.textViewWalletBalanceBalance.text == "********.********" }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // Toggling, waiting and running the main looper must open no dialog on their own.
        assertEquals(0, open())
        b.buttonWalletUnlock.performClick()
        until { open() == 1 }
        passphraseDialog().run {
            // The unlock time field comes filled with 100.
            assertEquals("100", editUnlockTime.editText!!.text.toString())
            editUnlockPass.editText!!.setText("secret")
            btnConfirm.performClick()
        }
        until { b.buttonWalletLock.visibility == View.VISIBLE && b.buttonWalletUnlock.visibility == View.GONE }
        b.buttonWalletLock.performClick()
        until { b.buttonWalletUnlock.visibility == View.VISIBLE && b.buttonWalletLock.visibility == View.GONE }
    }

    @Test
    fun transactionRowsShowTheirTypeAndCopyTheTxid() {
        val list = showTab().transactionsList
        fun rows() = (0 until list.childCount).map { DataBindingUtil.getBinding<FragmentTransationsItemBinding>(list.getChildAt(it))!! }
        // Waits for a row whose type text begins with "Ticket purchase"; its full text must be
        // that label followed by 52.5 formatted by AmountFormat with 4 as second argument.
        until { rows().any { it.textViewRawTxType.text.startsWith("Ticket purchase") } }
        val row = rows().first { it.textViewRawTxType.text.startsWith("Ticket purchase") }
        assertEquals("Ticket purchase" + AmountFormat.get().format(52.5, 4), row.textViewRawTxType.text.toString())
        // Clicking the row copies its txid, which the node must know as a raw transaction.
        row.root.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(row.transactions!!.txid, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertNotNull(synchronized(node) { node.rawTransaction(row.transactions!!.txid!!, true) })

        // A row rebound before its detail lookup ends keeps the type of the transaction it shows now
        val holder = list.getChildViewHolder(row.root) as WalletTransationsViewHolder
        // A copy without detail, so binding it starts a lookup that later fills this object's
        // transactionDetail.
        val looked = row.transactions!!.copy(transactionDetail = null)
        // Picks a loaded item whose node type is not stake_purchase, so the two bound rows are
        // expected to show different types.
        val other = (list.adapter as WalletTransationsAdapter).snapshot().items
            .first { (synchronized(node) { node.rawTransaction(it.txid!!, true) } as Map<*, *>)["type"] != "stake_purchase" }
        // Fetches that item's detail up front, so binding it needs no lookup of its own.
        val shown = other.copy(transactionDetail = runBlocking { get<SolrilinRepository>().getTransactionDetail(other.txid!!).first() })
        holder.bindData(looked, 0)
        // Rebinds straight away, before the first lookup ends; once that lookup fills looked, the
        // text must still be the type of shown.
        holder.bindData(shown, 0)
        until { looked.transactionDetail != null }
        assertEquals(shown.transactionDetail!!.getRawTxTypeDisplay(activity), holder.binding.textViewRawTxType.text.toString())
    }

    @Test
    fun stakingBalanceDialogShowsTheStakedFigures() {
        val b = showTab()
        until { b.textViewWalletFee.text.isNotEmpty() }
        b.buttonBalanceStake.performClick()
        // The dialog's figures are compared with walletInfo values as toString gives them.
        val dialog = (ShadowDialog.getLatestDialog() as WalletStakeBalanceDialog).binding
        until { dialog.textViewWalletStakedBalanceLive.text.isNotEmpty() }
        val info = node.walletInfo()
        assertEquals(info["staked_balance_live"].toString(), dialog.textViewWalletStakedBalanceLive.text.toString())
        assertEquals(info["total_staked_balance"].toString(), dialog.textViewWalletTotalStakedBalance.text.toString())
        assertEquals(info["rewards"].toString(), dialog.textViewWalletRewards.text.toString())
    }

    @Test
    fun feeDialogShowsTheWalletFees() {
        val b = showTab()
        until { b.textViewWalletFee.text.isNotEmpty() }
        b.textViewWalletFee.performClick()
        val dialog = (ShadowDialog.getLatestDialog() as WalletFeeDialog).binding
        // The total field being filled marks the dialog's data as loaded before the figures are
        // compared.
        until { dialog.textViewWalletFeeTotal.text.isNotEmpty() }
        val info = node.walletInfo()
        assertEquals(info["paytxfee"].toString(), dialog.textViewWalletFeePaytxfee.text.toString())
        assertEquals(info["total_fees"].toString(), dialog.textViewWalletFeeTotal.text.toString())
    }
}
