package unnamed

import java.time.Instant

/**
 * Told the date a date picker now shows, after the user changed it.
 */
interface DateChangeListener {
    fun onDateChanged(date: Instant)
}
