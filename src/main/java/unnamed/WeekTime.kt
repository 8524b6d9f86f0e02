/*
 * Pairs a WeekDay with a Time, and its text reads "day at time".
 */
package unnamed

import com.zenbetor.common.date.WeekDay
import com.zenbetor.viconnect.logic.installation.value.Time

data class WeekTime(val weekDay: WeekDay, val time: Time) {
    override fun toString() = "WeekTime($weekDay at $time)"
}
