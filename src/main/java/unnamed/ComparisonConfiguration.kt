/*
 * Holds the inputs of a report comparison: the reference and compared time frames, the categories
 * picked to compare and the selected resolution, with value equality as a data class.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame

internal data class ComparisonConfiguration(
    val referenceTimeFrame: RangeTimeFrame,
    val comparedTimeFrame: RangeTimeFrame,
    val pickedCategoriesToCompare: List<PickedReportCategory>,
    val selectedResolution: Resolution
)
