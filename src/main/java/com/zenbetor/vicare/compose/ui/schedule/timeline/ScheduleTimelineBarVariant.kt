package com.zenbetor.vicare.compose.ui.schedule.timeline

/**
 * How tall a schedule timeline bar is drawn: a thin bar without labels, or a tall one whose wide
 * enough segments carry labels.
 */
enum class ScheduleTimelineBarVariant(val isCompact: Boolean) {
    Compact(true),
    Detailed(false);

    fun showsLabels(): Boolean = !isCompact
}
