package com.zenbetor.viconnect.logic.analysis.reports

/**
 * Which part of a report the min/max rows cover: the whole picked time frame or only the part of
 * the chart that is visible. PickedTimeFrame comes first, it is the preselected filter.
 */
enum class TimeFrameAnalysis {
    PickedTimeFrame,
    VisibleTimeFrame,
}
