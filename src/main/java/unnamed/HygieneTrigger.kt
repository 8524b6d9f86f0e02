package unnamed

import java.time.DayOfWeek

/**
 * Days, start time and stepping of a hygiene trigger.
 */
data class HygieneTrigger(
    /** The day(s) of the week on which the trigger fires */
    val triggerAtDaysOfWeek: Set<DayOfWeek>,
    /** The start time of the trigger */
    val startHour: Int,
    val startMinute: Int,
    /** The stepping between repeated triggers */
    val hourStepping: Int,
    val minutesStepping: Int
)
