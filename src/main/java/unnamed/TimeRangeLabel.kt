package unnamed

/**
 * The time range row of an analysis chart section: the shown frame or selection as text (for
 * example "2023 – 2024" or "10:00 - 11:00"), whether a selection is shown rather than the whole
 * frame, and the section's header string resource. Built by formatTimeFrameLabel (AppUtilsKt),
 * whose results the analysis sections add to their item lists; nothing in this tree draws it.
 */
class TimeRangeLabel(
    val text: String,
    val hasSelection: Boolean,
    val headerRes: Long,
) : AnalysisItem
