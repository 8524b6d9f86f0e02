package unnamed

import java.util.Date

/**
 * Told the date a HorizontalDatePicker now shows, after the user changed it.
 */
fun interface OnDateChangedListener {
    fun onDateChanged(date: Date)
}
