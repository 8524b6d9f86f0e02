package unnamed

import android.os.Bundle
import java.util.Date

/** Step 1 of the comparison wizard: picks the reference period. */
interface ComparisonReferencePickerPresenter : ComparisonWizardStepPresenter, PresenterView4 {

    /** Opens the date sheet on the start of the reference period. */
    fun selectStartTime()

    /** Opens the date sheet on the end of the reference period. */
    fun selectEndTime()

    /** The start date sheet's result (AnalysisDateBottomSheetScreen's date under its result key). */
    fun onStartTimeChanged(result: Bundle) =
        onStartDatePicked(result.getSerializable("AdvancedReportsDateBottomSheetResultKey") as Date)

    /** The end date sheet's result (AnalysisDateBottomSheetScreen's date under its result key). */
    fun onEndTimeChanged(result: Bundle) =
        onEndDatePicked(result.getSerializable("AdvancedReportsDateBottomSheetResultKey") as Date)
}
