/*
 * Maps an analysis property to a dotted, translucent doughnut-segment style, and can be passed as
 * a plain function wherever a property-to-style mapping is expected.
 */
package com.zenbetor.vicare.screen.analysis.advancedreports.donut

import com.zenbetor.vicare.view.chart.SelectableChartDoughnut
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty
import unnamed.BarReportColors
import unnamed.ConfigHolder

class DottedSegmentStyleFactory(
    private val configHolder: ConfigHolder
) : (AnalysisProperty) -> SelectableChartDoughnut.SegmentStyle {
    override fun invoke(property: AnalysisProperty): SelectableChartDoughnut.SegmentStyle {
        val fillColorAttr = BarReportColors.getColorAttr(property)
        // The outline uses the same color attribute as the fill, so the two differ only by the
        // fill's alpha.
        val outlineColorAttr = BarReportColors.getColorAttr(property)
        // DHW consumption segments are filled more transparently than the others
        val fillAlpha = when (property) {
            // Only these two properties get an alpha of 0.3; every other property gets 0.5.
            ThermalAnalysisProperty.HeatingGasConsumptionDhw,
            ThermalAnalysisProperty.HeatingPowerConsumptionDhw -> 0.3f
            else -> 0.5f
        }
        return SelectableChartDoughnut.SegmentStyle.DottedTranslucentStyle(
            fillColorRes = fillColorAttr,
            alpha = fillAlpha,
            outlineColorRes = outlineColorAttr
        )
    }
}
