package org.solrilin.node.android.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The locale is fixed when this object loads, so later locale changes are not applied.
 */
object DateTimeTool {
    /** Same pattern as R.string.time_format; used on the main thread only. */
    val TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
}
