/*
 * A stateless function object that reads the selected chart type out of a comparison view state.
 */
package com.zenbetor.vicare.screen.analysis.comparison

import com.zenbetor.viconnect.logic.analysis.reports.ChartTypeSelection

internal object ChartTypeGetter : (AdvancedReportsComparisonViewState) -> ChartTypeSelection {
    override fun invoke(state: AdvancedReportsComparisonViewState) = state.selectedChartType
}
