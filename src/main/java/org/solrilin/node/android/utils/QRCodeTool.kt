package org.solrilin.node.android.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeTool {
    /** Encodes text as a square QR code image, or null when it cannot be encoded. */
    fun createQRCode(text: String, size: Int = 400): Bitmap? {
        val matrix = try {
            // MARGIN 1 keeps a quiet zone one module wide around the code.
            QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
        } catch (e: Exception) {
            return null
        }
        // Pixels are row-major: i % size is the column and i / size is the row. With size 400, i =
        // 401 is column 1, row 1.
        val pixels = IntArray(size * size) { i -> if (matrix[i % size, i / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
