/*
 * Draws the day view of an air-conditioning time program as Compose UI. Screen wraps a Scaffold
 * whose top bar is Header and whose body is either PhaseList or EmptyState. The choice depends
 * only on whether the state has phases. Back navigation and phase clicks go to the
 * AirConditioningDayScreen passed in, while all displayed data comes from the ViewState.
 */
@file:JvmName("AirConditioningTimeProgramDayScreenKt")

package com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleTimelineBarVariant
import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase
import com.zenbetor.vicare.util.compose.trackScreen
import unnamed.AirConditioningDayScreen
import androidx.compose.foundation.layout.Box as Content
import unnamed.DayPhaseRow
import unnamed.LazyContentList
import unnamed.LocalAppDimens
import unnamed.LocalAppColors
import unnamed.ScheduleTimelineBar
import unnamed.ThemedContent
import unnamed.Toolbar
import unnamed.buildSegmentItems
import unnamed.describeDaySegments
import unnamed.DateFormats

/**
 * Shows the weekday toolbar above a detailed timeline bar. The bar's items and its description are
 * both derived from the same state.segments, so they always describe the same day.
 */
@Composable
fun Header(
    state: AirConditioningTimeProgramDay.ViewState,
    onBack: () -> Unit
) {
    // The shadow is applied before the background, so the header draws its 4dp elevation over the
    // list scrolling beneath it.
    Column(
        modifier = Modifier
            .testTag("AirConditioningTimeProgramDayHeader")
            .fillMaxWidth()
            .shadow(4.dp)
            .background(LocalThemeColors.current.shadow)
    ) {
        // The title is the localized weekday name, resolved from state.weekDay with the current
        // composition's resources.
        Toolbar(
            title = DateFormats.getWeekDayName(state.weekDay, LocalResources.current),
            onBack = onBack
        )

        ScheduleTimelineBar(
            items = buildSegmentItems(state.segments),
            description = describeDaySegments(state.segments),
            modifier = Modifier.testTag("AirConditioningTimeProgramDayRow"),
            variant = ScheduleTimelineBarVariant.Detailed,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        )
    }
}

/**
 * The modifier order matters here. The background is applied before both paddings, so it fills the
 * whole body, including the area reserved by the Scaffold. The rows are then inset by the scaffold
 * padding and by the screen's horizontal margin.
 */
@Composable
fun PhaseList(
    contentPadding: PaddingValues,
    phases: List<AirConditioningScheduleDayPhase>,
    onPhaseClick: (AirConditioningScheduleDayPhase) -> Unit
) {
    LazyContentList(
        modifier = Modifier
            .testTag("AirConditioningTimeProgramDayPhaseList")
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .padding(contentPadding)
            .padding(horizontal = LocalAppDimens.current.margin0xScreenHorizontal),
        contentPadding = PaddingValues(vertical = 16.dp),
        arrangement = Arrangement.spacedBy(1.dp, Alignment.CenterHorizontally)
    ) {
        // Lazy-list keys must be unique, so two phases sharing the same position would make the
        // list fail. Clicks are passed to the caller unchanged.
        items(phases, key = AirConditioningScheduleDayPhase::position) { phase ->
            DayPhaseRow(phase, onPhaseClick, null)
        }
    }
}

/**
 * Fills the body with the background colour and scaffold padding, and draws no children.
 */
@Composable
fun EmptyState(contentPadding: PaddingValues) {
    Content(
        modifier = Modifier
            .testTag("AirConditioningTimeProgramDayEmptyState")
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .padding(contentPadding)
    ) {
    }
}

/**
 * Back goes to screen.dismiss and a tapped phase to screen.showPhase. The Scaffold container is
 * transparent, so the body composables paint their own background.
 */
@Composable
fun Screen(state: AirConditioningTimeProgramDay.ViewState, screen: AirConditioningDayScreen) {
    trackScreen("air_conditioning_time_program_day", "AirConditioningTimeProgramDayScreen")
    ThemedContent {
        Scaffold(
            topBar = {
                Header(
                    state = state,
                    onBack = screen::dismiss
                )
            },
            containerColor = Color.Transparent
        ) { padding ->
            if (state.phases.isEmpty())
                // The empty state depends on `phases`, not `segments`. When there are no phases,
                // the empty state is shown whatever the segments hold.
                EmptyState(contentPadding = padding)
            else PhaseList(
                contentPadding = padding,
                phases = state.phases,
                onPhaseClick = screen::showPhase
            )
        }
    }
}
