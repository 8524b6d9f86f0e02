/*
 * Pairs a schedule level with the week time it lasts until.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel

data class ScheduleActiveEntry(
    val level: ScheduleLevel,
    val until: WeekTime
)
{
    override fun toString() = "ScheduleActiveEntry($level till $until)"
}
