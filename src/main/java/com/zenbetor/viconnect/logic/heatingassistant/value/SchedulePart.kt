package com.zenbetor.viconnect.logic.heatingassistant.value

import com.zenbetor.common.date.WeekDay
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.SchedulePoint
import com.zenbetor.viconnect.logic.installation.value.schedule.SchedulePointList
import java.io.Serializable
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.TreeMap

/**
 * This class represents the time levels that can be set in different day parts.
 */
data class SchedulePart(
    /** Set of week days which uses this schedule part. */
    val days: EnumSet<WeekDay>,
    /** Map of time points (PartOfDay, Time) within a single day, where level should be changed. */
    val entries: TreeMap<PartOfDay, Time> = TreeMap()
) : Serializable {

    /**
     * Builds a sorted list of schedule points from the day part entries. If no point starts at
     * midnight and the night level differs from the default level, a night point at midnight is added.
     *
     * @param levels map of ScheduleLevel for each of day part
     * @param defaultLevel default level to use when a day part has no level in [levels]
     * @return SchedulePoints built from the day parts and levels.
     */
    fun buildSchedulePoints(levels: EnumMap<PartOfDay, ScheduleLevel>, defaultLevel: ScheduleLevel): SchedulePointList {
        val points = SchedulePointList()
        // A part missing from levels gets defaultLevel.
        entries.forEach { (part, time) ->
            points.add(SchedulePoint(time, levels[part] ?: defaultLevel))
        }

        // A midnight point is added only when no entry already starts at Time.ZERO and the night
        // level differs from the default. For example, with entries from 06:00 and Night mapped to
        // another level, a midnight point with the night level is added. If Night has no level in
        // levels, nothing is added.
        val time = Time.ZERO
        val nightSchedulePoint = SchedulePoint(time, levels[PartOfDay.Night] ?: defaultLevel)
        var found = false

        for (schedulePoint in points) {
            if (schedulePoint.time == time) {
                found = true
                break
            }
        }
        if (!found && nightSchedulePoint.level != defaultLevel) {
            points.add(nightSchedulePoint)
        }

        // The midnight point is appended last, so sorting puts it at the front.
        Collections.sort(points)
        return points
    }
}
