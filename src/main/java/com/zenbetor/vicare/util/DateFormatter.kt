package com.zenbetor.vicare.util

import java.text.DateFormat
import java.util.Date
import unnamed.DateFormats
import unnamed.TimeConstants

/**
 * Formats the holiday dates the detail screens show (the return date of a heating circuit, the end
 * of the DHW holiday): the date only, in the short style of the phone's locale and in the heating
 * device's time zone, as the holiday program screens format them.
 */
object DateFormatter {

    @JvmStatic
    fun formatDate(date: Date): String = DateFormats.formatDate(TimeConstants.deviceTimeZone, date, DateFormat.SHORT)
}
