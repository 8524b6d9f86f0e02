package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleHourFormat
import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleTimelineBarVariant

/**
 * Kotlin form of ScheduleTimelineBarKt.ScheduleTimelineBar for a day row with its [title], today
 * mark ([isToday]), [hourFormat], click label ([actionLabel]) and click action
 * (AirConditioningTimeProgramScreen); the content padding is left to the Java side's default
 * (defaults bit 128).
 */
@Composable
fun ScheduleTimelineBar(
    segments: ArrayList<*>,
    description: String,
    modifier: Modifier,
    title: String?,
    isToday: Boolean,
    variant: ScheduleTimelineBarVariant,
    hourFormat: ScheduleHourFormat?,
    actionLabel: String?,
    onClick: () -> Unit,
) {
    ScheduleTimelineBarKt.ScheduleTimelineBar(
        segments, description, modifier, title, isToday, variant, hourFormat, null, actionLabel, onClick,
        currentComposer, 0, 128,
    )
}
