package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleTimelineBarVariant
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.AirConditioningScheduleDaySegment
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDay

/**
 * Kotlin forms of AirConditioningScheduleUtils' composable helpers under the names the air conditioning time program
 * day screen imports (`unnamed.buildSegmentItems`, `unnamed.describeDaySegments`): the timeline bars of one day's
 * segments (AirConditioningScheduleUtils.scheduleBars: one bar per segment, coloured by its mode) and the day's
 * accessibility text (AirConditioningScheduleUtils.scheduleContentDescription); and the day screen's header bar and phase
 * rows and toolbar (ScheduleTimelineBarKt.ScheduleTimelineBar, AirConditioningDayPhaseRowKt.DayPhaseRow, ToolbarComposables).
 */
@Composable
fun buildSegmentItems(segments: List<AirConditioningScheduleDaySegment>): ArrayList<*> =
    AirConditioningScheduleUtils.scheduleBars(segments, currentComposer)

@Composable
fun describeDaySegments(segments: List<AirConditioningScheduleDaySegment>): String =
    AirConditioningScheduleUtils.scheduleContentDescription(segments, currentComposer)

/**
 * Kotlin form of ScheduleTimelineBarKt.ScheduleTimelineBar for a bar without title, today mark, hour format, click label
 * and click action (the defaults mask 856 leaves those to the Java side's defaults).
 */
@Composable
fun ScheduleTimelineBar(
    items: ArrayList<*>,
    description: String,
    modifier: Modifier,
    variant: ScheduleTimelineBarVariant,
    contentPadding: PaddingValues,
) {
    ScheduleTimelineBarKt.ScheduleTimelineBar(
        items, description, modifier, null, false, variant, null, contentPadding, null, null, currentComposer, 0, 856,
    )
}

/** Kotlin form of AirConditioningDayPhaseRowKt.DayPhaseRow: one phase of the day, clickable. */
@Composable
fun DayPhaseRow(
    phase: AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase,
    onClick: (AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase) -> Unit,
    modifier: Modifier?,
) {
    AirConditioningDayPhaseRowKt.DayPhaseRow(phase, onClick, modifier, currentComposer, 0)
}

/**
 * Kotlin form of ToolbarComposables.ToolbarWithTitle for a titled bar with a back navigation (the other slots are left to
 * the Java side's defaults: modifier, content and background colours, navigation type and action click, mask 93 - as
 * EnergyManagementScreenLambda leaves them).
 */
@Composable
fun Toolbar(title: String?, onBack: () -> Unit) {
    ToolbarComposables.ToolbarWithTitle(null, title, 0L, 0L, null, onBack, null, currentComposer, 0, 93)
}
