/*
 * Holds an analysis property together with its display name and picked state.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty

data class ReportPropertyViewModel(
    val name: String,
    val isPicked: Boolean,
    val reportProperty: AnalysisProperty
) : ReportProperty
