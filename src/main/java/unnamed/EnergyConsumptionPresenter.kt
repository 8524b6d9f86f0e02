/*
 * Feeds an energy consumption screen with a doughnut chart of electricity use, split between the
 * heat pump compressor and its electrical heater, taken from analysisData. updateChart sums the
 * two values and scales the total for the legend. It turns each present value into a percentage
 * segment, then sends the view one list: the chart, one row per series and a disclaimer tooltip.
 * chartSeries fixes the order, color and name used for both segments and rows.
 */
package unnamed

import android.content.Context

import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.view.chart.ChartDoughnut
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker

class EnergyConsumptionPresenter(
    view: QuantityListener,
    val context: Context,
    val analysisData: AnalysisData
) :
    AbstractScreenPresenter<QuantityListener>(view), ScreenActions {
    /**
     * The order here sets both segment order and row order; each entry ties a property to a color
     * and a name resource.
     */
    val chartSeries = listOf(
        ElectricityConsumptionItem(
            property = ThermalAnalysisProperty.ElectricityConsumptionHeatpumpTotal,
            color = R.color.accent_energy_consumption_compressor,
            name = R.string.common_compressor
        ),
        ElectricityConsumptionItem(
            property = ThermalAnalysisProperty.ElectricityConsumptionHeatpumpElectricalHeaterTotal,
            color = R.color.accent_energy_consumption_electric_heater,
            name = R.string.common_electrical_heater
        )
    )

    override fun getScreenName(): String {
        return "analysis_energy_consumption"
    }

    override fun onCancel() {
        AnalyticsTracker.trackEvent("analysis_e_consum_cancel")
    }

    override fun updateChart(animated: Boolean) {
        super.updateChart(animated)

        val compressorConsumption = analysisData.getValue(ThermalAnalysisProperty.ElectricityConsumptionHeatpumpTotal)
        val heatingElementConsumption = analysisData.getValue(ThermalAnalysisProperty.ElectricityConsumptionHeatpumpElectricalHeaterTotal)

        // total is null only when both values are missing; a single missing value counts as 0,
        // e.g. 12 and null give 12.
        val total = when {
            compressorConsumption != null || heatingElementConsumption != null -> {
                (compressorConsumption ?: 0f) + (heatingElementConsumption ?: 0f)
            }
            else -> null
        }

        // The compressor's unit serves the whole legend. selectMultiplier, given the total or 0,
        // picks the multiplier, and findMatchingUnit may return null, which prints as empty.
        val commonUnit = ThermalAnalysisProperty.ElectricityConsumptionHeatpumpTotal.getUnitForData(analysisData)
        val valueForLegend = TextUtils3.selectMultiplier(
            PowerDecimal(total ?: 0f, commonUnit.multiplier)
        )
        val unitForLegend = valueForLegend.multiplier.findMatchingUnit(commonUnit)

        // Shows dashes instead of a number when there is no data at all.
        val legendValue = if (total != null) valueForLegend.wholePart() else "‐‐"
        val legendUnit = unitForLegend?.toString() ?: ""
        // Series without a value get no segment; each other series gets its share of total, e.g.
        // 30 and 10 give 75 and 25. A zero total gives 0 instead of dividing by zero.
        val chartSegments = chartSeries
            .filter { it.property.getValueForData(analysisData) != null }
            .map {
                val value = it.property.getValueForData(analysisData)
                val percentage = if (total == null || total == 0f || value == null) {
                    0f
                } else {
                    value / total * 100f
                }
                ChartDoughnut.Segment(
                    percentage,
                    context.getColor(it.color)
                )
            }

        val chart = DoughnutChartItem(
            value = legendValue,
            unit = legendUnit,
            segments = chartSegments,
            isValid = total != null
        )

        // Unlike segments, every series gets a row even when its value is null, and formatValue
        // renders that null.
        val quantities = chartSeries.map {
            val value = it.property.getValueForData(analysisData)
            DataPoint(
                status = DataPoint.PillStatus.SolidPillStatus(it.color),
                0,
                valueNumber = it.name,
                title = StringResources2.formatValue(it.property.getUnitForData(analysisData), value)
            )
        }
        val tooltips = listOf(TooltipItem2(R.string.statistics_calculatedData_disclaimer_body))

        // The view gets the chart first, then the rows, then the tooltip.
        view.onQuantitiesChanged(listOf(chart) + quantities + tooltips)
    }
}
