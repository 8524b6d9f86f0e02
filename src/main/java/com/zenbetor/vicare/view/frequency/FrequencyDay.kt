/*
 * Pairs each java.time weekday with its display string resource, so pickers can show it, and
 * offers a lookup from a DayOfWeek to the matching entry.
 */
package com.zenbetor.vicare.view.frequency

import com.zenbetor.vicare.R
import java.time.DayOfWeek
import unnamed.StringResourceProvider

enum class FrequencyDay(private val value: DayOfWeek, private val resStringId: Int) : StringResourceProvider {
    Monday(DayOfWeek.MONDAY, R.string.common_dayOfWeek_Monday),
    Tuesday(DayOfWeek.TUESDAY, R.string.common_dayOfWeek_Tuesday),
    Wednesday(DayOfWeek.WEDNESDAY, R.string.common_dayOfWeek_Wednesday),
    Thursday(DayOfWeek.THURSDAY, R.string.common_dayOfWeek_Thursday),
    Friday(DayOfWeek.FRIDAY, R.string.common_dayOfWeek_Friday),
    Saturday(DayOfWeek.SATURDAY, R.string.common_dayOfWeek_Saturday),
    Sunday(DayOfWeek.SUNDAY, R.string.common_dayOfWeek_Sunday);

    val dayOfWeek get() = value

    override fun getStringResId(): Int = resStringId

    companion object {

        /**
         * Built from all seven entries, one per DayOfWeek, so every weekday has a key.
         */
        private val map: Map<DayOfWeek, FrequencyDay> = entries.associateBy { it.value }

        /**
         * Returns the whole map, and callers index it themselves.
         */
        @JvmStatic
        fun getDayByDayOfWeek() = map
    }
}
