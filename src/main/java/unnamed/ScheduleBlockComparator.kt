/*
 * Orders schedule blocks by the minute of the day on which they start, earliest first; blocks with
 * the same start compare as equal.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock

import java.util.Comparator

class ScheduleBlockComparator: Comparator<ScheduleBlock> {
    override fun compare(a: ScheduleBlock, b: ScheduleBlock): Int {
        val aOrder = a.start.minutesOfDay
        val bOrder = b.start.minutesOfDay
        return aOrder.compareTo(bOrder)
    }
}
