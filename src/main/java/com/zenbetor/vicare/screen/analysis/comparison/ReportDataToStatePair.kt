package com.zenbetor.vicare.screen.analysis.comparison

import unnamed.ChartEvent

/**
 * Combiner pairing a chart event with a view state, event first.
 */
internal object ReportDataToStatePair : (ChartEvent, AdvancedReportsComparisonViewState) -> Pair<ChartEvent, AdvancedReportsComparisonViewState> {
    override fun invoke(reportData: ChartEvent, state: AdvancedReportsComparisonViewState) = Pair(reportData, state)
}
