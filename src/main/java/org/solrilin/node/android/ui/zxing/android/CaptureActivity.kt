/*
 * The camera follows onResume and onPause, while the preview surface follows its own callbacks.
 * The preview can only start once both an open camera and a live surface exist, so it is started
 * from whichever of onResume or surfaceCreated comes second. Each preview frame goes to the QR
 * reader in onPreviewFrame. A frame without a code is dropped, and the next frame is tried.
 */
package org.solrilin.node.android.ui.zxing.android

import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Shows the camera preview and decodes its frames until one holds a QR code; then finishes with
 * RESULT_OK and the code's text in the extra "codedContent".
 */
@Suppress("DEPRECATION")
class CaptureActivity : AppCompatActivity(), SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Null between onPause and the next onResume, and also when Camera.open finds no back-facing
     * camera.
     */
    internal var camera: Camera? = null
    /**
     * Kept so that onResume can restart the preview on a surface that lived through the pause; it
     * is cleared when the surface is destroyed.
     */
    private var surfaceHolder: SurfaceHolder? = null
    private val reader = QRCodeReader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preview = SurfaceView(this)
        preview.holder.addCallback(this)
        setContentView(preview)
    }

    override fun onResume() {
        super.onResume()
        // Opened on every resume because onPause released it. On a resume after a pause the
        // surface already exists, so the preview starts here; on the first start, surfaceCreated
        // starts it instead.
        camera = Camera.open()?.apply { setPreviewCallback(this@CaptureActivity) }
        surfaceHolder?.let { startPreview(it) }
    }

    override fun onPause() {
        camera?.apply {
            // The callback is removed before release so that no frame reaches onPreviewFrame for a
            // released camera.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
        super.onPause()
    }

    private fun startPreview(holder: SurfaceHolder) {
        // Does nothing while no camera is open; the other of onResume or surfaceCreated then
        // starts the preview.
        camera?.apply {
            setPreviewDisplay(holder)
            startPreview()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceHolder = holder
        startPreview(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceHolder = null
        camera?.stopPreview()
    }

    /** Preview frames are NV21: the luminance plane comes first, one byte a pixel. */
    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        val size = camera.parameters.previewSize
        // The crop is the whole frame, from (0,0) at full preview size, so every pixel is
        // searched; false keeps the image unmirrored.
        val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
        val text = try {
            reader.decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            // No code in this frame, so the activity stays open and waits for the next one.
            return
        }
        setResult(RESULT_OK, Intent().putExtra("codedContent", text))
        finish()
    }
}
