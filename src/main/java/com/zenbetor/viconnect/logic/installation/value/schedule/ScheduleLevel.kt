/*
 * Base type for schedule levels, identified by a tag and a priority. Equality and hash use both,
 * while ordering uses priority alone.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule

import java.io.Serializable

abstract class ScheduleLevel(
    val tag: String,
    val priority: Int
) : Comparable<ScheduleLevel>, Serializable {
    final override fun compareTo(other: ScheduleLevel): Int {
        // The comparison is reversed so higher priority sorts first, for example priority 5 before
        // priority 1.
        return other.priority.compareTo(this.priority)
    }

    final override fun equals(o: Any?): Boolean {
        return when {
            this === o -> true
            o !is ScheduleLevel -> false
            tag != o.tag -> false
            else -> priority == o.priority
        }
    }

    final override fun hashCode(): Int {
        return 31 * tag.hashCode() + priority
    }

    final override fun toString(): String {
        return "ScheduleLevel(tag='${this.tag}', priority=${this.priority})"
    }

    companion object {
        /**
         * Int.MIN_VALUE means no level can have a lower priority than EMPTY.
         */
        val EMPTY: ScheduleLevel = object : ScheduleLevel("EMPTY", Int.MIN_VALUE) {}
    }
}
