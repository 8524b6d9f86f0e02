package com.zenbetor.vicare.compose.ui.schedule.timeline

/**
 * How the hours of a schedule timeline are written.
 */
enum class ScheduleHourFormat {
    TwentyFourHours,
    TwelveHours,
}
