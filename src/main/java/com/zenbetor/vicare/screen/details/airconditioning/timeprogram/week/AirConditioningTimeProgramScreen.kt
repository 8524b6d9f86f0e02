/*
 * Renders the weekly air-conditioning schedule with Compose. The screen reports itself for
 * tracking, then wraps a scaffold whose back button calls onClose and passes the state to the
 * content. The content lays out a scrolling column: a header, then one timeline bar for each day.
 * Each bar is built from that day's segments, labelled with its weekday name, and sends taps to
 * editDay for that weekday.
 */
package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.week

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleTimelineBarVariant
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.AirConditioningScheduleUtils
import unnamed.DateFormats
import unnamed.HeaderText
import unnamed.LocalAppColors
import unnamed.LocalAppDimens
import unnamed.ScheduleTimelineBar
import unnamed.ThemedContent
import unnamed.rememberHourFormat
import unnamed.buildSegmentItems
import unnamed.describeDaySegments

@Composable
fun AirConditioningTimeProgramScreen(
    state: AirConditioningTimeProgram.ViewState,
    listener: AirConditioningTimeProgram.Listener
) {
    // Reports the screen under a fixed tracking name together with the composable's name.
    trackScreen(
        "air_conditioning_time_program",
        "AirConditioningTimeProgramScreen"
    )

    ThemedContent {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = listener::onClose) {
                            // A null content description marks the icon as decorative for
                            // accessibility services.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            }
        ) { contentPadding ->
            AirConditioningTimeProgramContent(contentPadding, state, listener)
        }
    }
}

@Composable
fun AirConditioningTimeProgramContent(
    contentPadding: PaddingValues,
    state: AirConditioningTimeProgram.ViewState,
    listener: AirConditioningTimeProgram.Listener
) {
    // The hour format is resolved once here and passed to every day's bar, so all rows format
    // hours the same way.
    val hourFormat = rememberHourFormat()

    // The background comes before the paddings, so it also fills the scaffold and side insets. The
    // paddings come before verticalScroll, so the scrolling area sits inside them.
    Column(
        modifier = Modifier
            .testTag("AirConditioningTimeProgramScreen")
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .padding(contentPadding)
            .padding(horizontal = LocalAppDimens.current.horizontalPadding)
            .verticalScroll(rememberScrollState())
    ) {
        HeaderText(
            R.string.air_to_air_time_program,
            modifier = Modifier.testTag("AirConditioningTimeProgramSectionHeader")
        )

        // Bars appear in the order the state lists the days.
        state.days.forEach { day ->
            val weekDay = day.weekDay
            val segments = day.segments

            // The raw segments are also kept for the text summary, which describeDaySegments
            // builds from the same list.
            val segmentItems = buildSegmentItems(segments)
            var dayName = DateFormats.getWeekDayName(weekDay, LocalResources.current)
            val today = stringResource(R.string.common_today)
            // Only the description uses this suffixed name. For example, if the day name is Monday
            // and the today string is Today, the result is Monday (Today). The title gets the
            // plain name, and the today marking is passed separately through isToday.
            if (day.isToday) {
                dayName = "$dayName ($today)"
            }

            // The description puts the day name on its first line and the segment summary on the
            // second. The test tag appends the weekday's enum name, so rows stay distinct unless a
            // weekday repeats. A click reports the day's weekday to editDay, announced with the
            // edit action label.
            ScheduleTimelineBar(
                segments = segmentItems,
                description = dayName +
                        "\n${describeDaySegments(segments)}",
                modifier = Modifier
                    .padding(bottom = 1.dp)
                    .testTag("AirConditioningTimeProgramDayRow${weekDay.name}"),
                title = DateFormats.getWeekDayName(weekDay, LocalResources.current),
                isToday = day.isToday,
                variant = ScheduleTimelineBarVariant.Detailed,
                hourFormat = hourFormat,
                actionLabel = stringResource(R.string.accessibility_action_edit),
                onClick = { listener.editDay(day.weekDay) }
            )
        }

        // A fixed 64 dp gap leaves empty space below the last bar when the column is scrolled to
        // the end.
        Spacer(modifier = Modifier.height(64.dp))
    }
}
