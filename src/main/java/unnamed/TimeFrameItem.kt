/*
 * Analysis list item holding a time frame label, optional previous and next frames, and a disabled
 * flag.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.time.TimeFrame

data class TimeFrameItem(
    val timeFrameLabel: String,
    val previousTimeFrame: TimeFrame?,
    val nextTimeFrame: TimeFrame?,
    val disabled: Boolean,
) : AnalysisItem
