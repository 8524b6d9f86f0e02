package com.zenbetor.vicare.util.formatter

/**
 * The number a zero-based index is shown and tracked under: index 0 gives "1". Analytics names
 * such as "hc_%s_detail_plus_button" count circuits from one, as the schedule details screen does
 * with circuitIndex + 1.
 */
object IndexFormatter {

    @JvmStatic
    fun format(index: Int): String = (index + 1).toString()
}
