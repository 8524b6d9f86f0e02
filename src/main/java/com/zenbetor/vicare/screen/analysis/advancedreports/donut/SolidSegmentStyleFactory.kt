/*
 * Maps an analysis property to a solid doughnut-segment style colored from BarReportColors, with
 * the same function signature as the dotted style factory.
 */
package com.zenbetor.vicare.screen.analysis.advancedreports.donut

import com.zenbetor.vicare.view.chart.SelectableChartDoughnut
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import unnamed.BarReportColors
import unnamed.ConfigHolder

class SolidSegmentStyleFactory(
    private val configHolder: ConfigHolder
) : (AnalysisProperty) -> SelectableChartDoughnut.SegmentStyle {
    override fun invoke(property: AnalysisProperty): SelectableChartDoughnut.SegmentStyle {
        val fillColorAttr = BarReportColors.getColorAttr(property)
        return SelectableChartDoughnut.SegmentStyle.SolidStyle(fillColorAttr)
    }
}
