/*
 * Fills the localized "read at" pattern with a date and time rendered in timeZone, which starts as
 * the device default and can be replaced.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.R
import java.util.Date
import java.util.TimeZone

class LastReadFormatter(
    resources: Resources
) {

    val readAtPattern: String = resources.getString(R.string.common_read_at)

    var timeZone: TimeZone = TimeZone.getDefault()

    fun format(date: Date): String = String.format(
        readAtPattern,
        DateFormats.formatDateTime(date, timeZone)
    )
}
