/*
 * Holds a report's time frame, resolution and picked categories. The public constructor takes
 * resolution first and forwards to the private one, which takes timeFrame first.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame

data class ReportConfiguration private constructor(
    val timeFrame: RangeTimeFrame,
    val resolution: Resolution,
    val pickedCategories: List<PickedReportCategory>,
) {
    constructor(
        resolution: Resolution,
        timeFrame: RangeTimeFrame,
        pickedCategories: List<PickedReportCategory>,
    ) : this(timeFrame, resolution, pickedCategories)
}
