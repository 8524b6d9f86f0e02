/*
 * Holds an air-conditioning week schedule as per-day entry lists; days missing from the map read
 * as empty, and DEFAULT has no entries.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning

import com.zenbetor.common.date.WeekDay
import java.io.Serializable

data class AirConditioningSchedule(
    private val entries: Map<WeekDay, List<AirConditioningScheduleEntry>>
) : Serializable {

    fun getEntriesForDay(day: WeekDay) = entries[day] ?: emptyList()

    companion object {
        val DEFAULT = AirConditioningSchedule(emptyMap())
    }
}
