/*
 * Opens WalletSendActivity's fragment against WalletNodeServer's node and checks the balance it
 * shows, its input checks, a real send, and filling the form from a scanned QR code. The scan test
 * runs CaptureActivity with the intent the send screen started. It feeds that activity's camera a
 * synthetic preview frame and hands the scanner's result back to the send activity.
 */
package org.solrilin.node.android.ui.wallet

import android.Manifest
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.FragmentWalletSendBinding
import org.solrilin.node.android.ui.zxing.android.CaptureActivity
import org.solrilin.node.android.utils.AmountFormat
import org.solrilin.node.android.until

/** The send screen (and the QR scanner it opens) against the stand-in node. */
@RunWith(RobolectricTestRunner::class)
class WalletSendScreenTest : WalletNodeTest() {

    private lateinit var activity: WalletSendActivity

    private fun open(): FragmentWalletSendBinding {
        activity = Robolectric.buildActivity(WalletSendActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_wallet_send)!!
        return DataBindingUtil.getBinding<FragmentWalletSendBinding>(fragment.requireView())!!.also { b ->
            until { b.textViewAccountBalance.text.isNotEmpty() }
        }
    }

    /**
     * Balance with 1 as second argument, the figure that the shown balance and the send check are
     * compared against.
     */
    private fun balance() = synchronized(node) { node.balance(null, 1) }

    @Test
    fun showsTheAvailableBalance() {
        assertEquals(AmountFormat.get().format(balance()), open().textViewAccountBalance.text.toString())
    }

    @Test
    fun refusesAnEmptyAddressOrAnAmountThatIsNoNumber() {
        val b = open()
        b.sendAmount.editText!!.setText("1")
        // Only the amount is filled, so the missing address is the error expected.
        b.btnSend.performClick()
        assertEquals(activity.getString(R.string.wallet_send_many_to_address_empty), ShadowToast.getTextOfLatestToast())
        b.sendToAddress.editText!!.setText("SsExternalAddress00000000000000001")
        // A lone "." is refused with the empty-amount message, so it is not taken as a number.
        b.sendAmount.editText!!.setText(".")
        b.btnSend.performClick()
        assertEquals(activity.getString(R.string.wallet_send_many_amount_empty), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sendMovesTheBalanceAndShowsTheTxid() {
        val b = open()
        val before = balance()
        b.sendToAddress.editText!!.setText("SsExternalAddress00000000000000001")
        b.sendAmount.editText!!.setText("1.5")
        b.btnSend.performClick()
        until { b.textViewSendResult.text.isNotEmpty() }
        // The balance must drop by 1.5 and a further 0.0001, to within 1e-8; for example, 10.0
        // before gives 8.4999.
        assertEquals(before - 1.5 - 0.0001, synchronized(node) { node.balance(null, 0) }, 1e-8)
        // The result text is the txid, and the node must know it as a standard transaction.
        assertEquals("standard", (synchronized(node) { node.rawTransaction(b.textViewSendResult.text.toString(), true) } as Map<*, *>)["type"])
    }

    @Test
    fun aScannedQrCodeFillsAddressAndAmount() {
        val b = open()
        // The permission is granted before the click, after which an activity started for result
        // is expected.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        b.buttonGoScan.performClick()
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val scan = shadowOf(activity).nextStartedActivityForResult.intent
        // The scanner decodes a camera frame that shows the QR code
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, scan).setup().get()
        val camera = capture.camera!!
        val size = camera.parameters.previewSize
        val code = QRCodeWriter().encode("solrilin:SsScannedAddress?amount=2.5", BarcodeFormat.QR_CODE, 300, 300)
        // Sized as a YUV 4:2:0 frame: one luminance byte per pixel plus half as many chroma bytes.
        // The 300×300 code sits with its corner at (50, 50), so pixel (50, 50) takes module (0,
        // 0). Dark modules become 0 and every other byte -1, which as a byte is 255, the brightest
        // value.
        val frame = ByteArray(size.width * size.height * 3 / 2) { i ->
            val x = i % size.width - 50
            val y = i / size.width - 50
            if (x in 0 until 300 && y in 0 until 300 && code[x, y]) 0 else -1
        }
        shadowOf(camera).invokePreviewCallback(frame)
        assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
        // Delivers the scanner's result intent to the send activity as the reply to its request.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, shadowOf(capture).resultIntent)
        until { b.sendToAddress.editText!!.text.toString() == "SsScannedAddress" }
        assertEquals("2.5", b.sendAmount.editText!!.text.toString())
    }
}
