package org.solrilin.node.android.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.solrilin.node.android.BuildConfig
import org.solrilin.node.android.R
import org.solrilin.node.android.model.CheckVersion

/**
 * Tells the user about a version newer than the running app and offers its download address.
 */
object CheckVersionUpgrade {

    /** Returns true when data names a newer version (and the user was told), false otherwise. */
    fun check(context: Context, owner: LifecycleOwner, data: CheckVersion, manual: Boolean): Boolean {
        // A reply with no version offers nothing, so no dialog is shown.
        val version = data.version ?: return false
        // Only a strictly newer version prompts. An equal or older one returns false without a
        // dialog.
        if (compare(version, BuildConfig.VERSION_NAME) <= 0) return false
        val builder = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.check_version_new_version, version))
            .setMessage(data.tip_message)
            .setNegativeButton(R.string.check_version_later, null)
        // Without a url the dialog offers only the Later button.
        data.url?.let { url ->
            builder.setPositiveButton(R.string.check_version_download) { _, _ ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
        val dialog = builder.show()
        // The dialog goes with the screen that asked, so it never outlives its window.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss()
        })
        return true
    }

    /** Compares dotted versions number by number ("0.0.10" > "0.0.9"); a missing part counts as 0. */
    private fun compare(a: String, b: String): Int {
        // A part that is not a number counts as 0. For example, "1.2-beta" reads as 1.0 and so
        // ranks below "1.1".
        val x = a.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.trim().toIntOrNull() ?: 0 }
        // The shorter list is padded with 0, so "1.2" equals "1.2.0".
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }
}
