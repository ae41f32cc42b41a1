/*
 * Puts text on the system clipboard as a plain-text clip with a null label, replacing the current
 * clip.
 */
package org.solrilin.node.android.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardTool {
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
