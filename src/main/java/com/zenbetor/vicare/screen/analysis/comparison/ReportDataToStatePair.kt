/*
 * A stateless function pairing a comparison request resource with the view state, resource first,
 * so both travel onward as one value.
 */
package com.zenbetor.vicare.screen.analysis.comparison

import unnamed.ComparisonRequest
import unnamed.Resource

internal object ReportDataToStatePair : (Resource<ComparisonRequest>, AdvancedReportsComparisonViewState) -> Pair<Resource<ComparisonRequest>, AdvancedReportsComparisonViewState> {
    override fun invoke(reportData: Resource<ComparisonRequest>, state: AdvancedReportsComparisonViewState) = Pair(reportData, state)
}
