package org.solrilin.node.android.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Formats coin amounts with a dot as decimal separator and no grouping, so the text also parses
 * back with toDouble; trailing zeros are dropped.
 */
class AmountFormat private constructor() {
    companion object {
        /** A new formatter per call, since DecimalFormat is not thread-safe. */
        fun get() = AmountFormat()
    }

    /**
     * This gives up to digits fraction digits, rounded half up. For example, format(1.23456789, 4)
     * gives "1.2346" and format(2.0) gives "2".
     */
    fun format(value: Double, digits: Int = 8): String =
        DecimalFormat("0." + "#".repeat(digits), DecimalFormatSymbols(Locale.US))
            .apply { roundingMode = RoundingMode.HALF_UP }
            .format(value)
}
