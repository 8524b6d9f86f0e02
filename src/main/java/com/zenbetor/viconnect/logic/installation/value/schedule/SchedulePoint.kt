/*
 * Marks the time at which a schedule switches to a level; Schedule.getPoints builds these from
 * blocks.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule

import com.zenbetor.viconnect.logic.installation.value.Time
import java.io.Serializable

class SchedulePoint(
    val time: Time,
    val level: ScheduleLevel
): Serializable, Comparable<SchedulePoint> {
    override fun compareTo(other: SchedulePoint): Int {
        // Only time decides order, so two points at the same time with different levels compare as
        // 0 even though they are not equal.
        return time.compareTo(other.time)
    }

    open override fun equals(o: Any?): Boolean {
        return when {
            this === o -> true
            o !is SchedulePoint -> false
            time != o.time -> false
            else -> level == o.level
        }
    }

    open override fun hashCode(): Int {
        return 31 * this.time.hashCode() + this.level.hashCode()
    }

    open override fun toString(): String {
        return "SchedulePoint(${this.level} at ${this.time})"
    }

    companion object {
        /**
         * Uses the EMPTY level at Time.ZERO.
         */
        private val ZERO_COMFORT: SchedulePoint = SchedulePoint(Time.ZERO, ScheduleLevel.EMPTY)
    }
}
