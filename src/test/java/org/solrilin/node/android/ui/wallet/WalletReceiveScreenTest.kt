/*
 * Opens WalletReceiveActivity's fragment against WalletNodeServer's node and checks the address,
 * balance and QR code it shows. The QR check decodes the shown bitmap back to text with ZXing
 * rather than comparing pixels.
 */
package org.solrilin.node.android.ui.wallet

import android.graphics.drawable.BitmapDrawable
import androidx.databinding.DataBindingUtil
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.solrilin.node.android.R
import org.solrilin.node.android.databinding.FragmentWalletReceiveBinding
import org.solrilin.node.android.until

/** The receive screen against the stand-in node. */
@RunWith(RobolectricTestRunner::class)
class WalletReceiveScreenTest : WalletNodeTest() {

    private fun open(): FragmentWalletReceiveBinding {
        val activity = Robolectric.buildActivity(WalletReceiveActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_wallet_receive)!!
        return DataBindingUtil.getBinding<FragmentWalletReceiveBinding>(fragment.requireView())!!.also { b ->
            until { b.spinnerCurrentAccount.count == 2 && b.textViewAccountAddress.text.isNotEmpty() }
        }
    }

    /**
     * Copies the list while holding the node's lock, so later comparisons work on a snapshot
     * rather than on the node's own list.
     */
    private fun addresses(account: String) = synchronized(node) { node.addresses(account).toList() }

    /**
     * Reads the bitmap's ARGB pixels into a row-major array with stride width and decodes them;
     * ZXing's decode throws if it finds no code.
     */
    private fun FragmentWalletReceiveBinding.qrText(): String {
        val bitmap = (imageQrcode.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun choosingAnAccountShowsItsAddressAndBalance() {
        val b = open()
        // Position 1 is "savings", the second account.
        b.spinnerCurrentAccount.setSelection(1)
        until { b.textViewAccountAddress.text.toString() == addresses("savings").last() }
        until { b.textViewAccountBalance.text.toString() == node.balance("savings", 0).toString() }
    }

    @Test
    fun newAddressForTheDefaultAccount() {
        val b = open()
        b.btnNewAddress.performClick()
        // The default account starts with one address, so a second one shows that the click
        // reached the node.
        until { addresses("").size == 2 }
        until { b.textViewAccountAddress.text.toString() == addresses("").last() }
    }

    @Test
    fun theAmountGoesIntoTheQrCode() {
        val b = open()
        b.requestAmount.editText!!.setText("3")
        // With an amount of 3, the code's text becomes solrilin:<address>?amount=3.
        assertEquals("solrilin:${b.textViewAccountAddress.text}?amount=3", b.qrText())
    }
}
