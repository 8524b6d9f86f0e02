package unnamed

import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen

/**
 * The date sheet shown under the "AdvancedReportsDateBottomSheet" tag (ComparisonComparedPickerFragment
 * opens it for both the start and the end date): AnalysisDateBottomSheetScreen.
 */
typealias AdvancedReportsDateBottomSheet = AnalysisDateBottomSheetScreen

/** The same as [AnalysisDateBottomSheetScreen.Companion.newInstance]. */
fun AnalysisDateBottomSheetScreen.Companion.createInstance(params: AnalysisDateBottomSheetParams) = newInstance(params)
