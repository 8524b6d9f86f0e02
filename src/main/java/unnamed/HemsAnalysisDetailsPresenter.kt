/*
 * Builds a bottom sheet for thermal output. From an AnalysisDataSet it takes either the timeseries
 * point matching timestamp or the summary. It then produces a doughnut overview, one detail item
 * per thermal series, and disclaimer tooltips at the end. The three series prototypes share the
 * order of seriesList, which fixes both the segment order and the detail row order. The data sets
 * come from the view model through getDataSetResources.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.bottomsheet.BaseHemsDetailsBottomSheetPresenter
import com.zenbetor.vicare.view.chart.ChartDoughnut
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import java.time.Instant
import unnamed.TooltipItem2 as TooltipItem

class HemsAnalysisDetailsPresenter(
    private val context: Context,
    view: Disposable2,
    viewModel: Listener3,
    private val timestamp: Instant?,
    private val includeSolar: Boolean,
) : BaseHemsDetailsBottomSheetPresenter<Disposable2>(view), MarkerInterface {

    internal val analysisProvider = viewModel

    internal val heatingSeries = ThermalItemPrototype(
        property = DomainAnalysisProperty.ThermalOutputUsageHeating,
        percentage = DomainAnalysisProperty.ThermalOutputUsageHeatingPercentage,
        color = R.color.accent_thermal_energy_output,
        title = R.string.common_heating
    )
    internal val dhwSeries = ThermalItemPrototype(
        property = DomainAnalysisProperty.ThermalOutputUsageDHW,
        percentage = DomainAnalysisProperty.ThermalOutputUsageDHWPercentage,
        color = R.color.accent_thermal_dhw_output,
        title = R.string.common_dhw
    )
    internal val coolingSeries = ThermalItemPrototype(
        property = DomainAnalysisProperty.ThermalOutputUsageCooling,
        percentage = DomainAnalysisProperty.ThermalOutputUsageCoolingPercentage,
        color = R.color.accent_thermal_coolingy_output,
        title = R.string.common_cooling
    )
    /**
     * Built on first use, in the order heating, DHW, cooling.
     */
    private val seriesList: List<ThermalItemPrototype> by lazy {
        listOf(heatingSeries, dhwSeries, coolingSeries)
    }

    override fun getSubtitle(): String? = null

    override fun getDataSetResources() = analysisProvider.loadDataSets()

    override fun onViewShown() {}

    override fun prepareSections2(dataSet: AnalysisDataSet): ArrayList<Any> {
        view.close()

        // Uses the first point whose timestamp is exactly equal. With no match, data is null and
        // that null goes to every later getValueForData call.
        val data = if (timestamp != null) {
            dataSet.timeseries.firstOrNull { it.timestamp == timestamp }
        } else {
            dataSet.summary
        }

        val resultHolder = DomainAnalysisProperty.ThermalOutputTotal
        val energyDecimal = resultHolder.getValueForData(data)
        val unit = resultHolder.getUnitForData(data)
        // A missing total is normalized as 0, so the unit still gets a prefix.
        val powerDecimal = PowerUnit.normalize(
            PowerDecimal(energyDecimal ?: 0f, unit.prefix)
        )
        // The unit label takes the same prefix as the normalized number, so the value and the
        // label agree.
        val scaledUnit = powerDecimal.prefix.applyTo(unit)
        // A missing total shows fixed dash text instead of a formatted number.
        val overallValue = if (energyDecimal != null) AnalysisFormatter.format(powerDecimal) else "\u2010\u2010"
        val powerLabel = scaledUnit.toString()
        // Series with no value are left out. For example, if heating and DHW have values and
        // cooling is null, the doughnut has two segments. A value with a null percentage still
        // gets a segment of size 0.
        val series = seriesList
            .filter { it.property.getValueForData(data) != null } // filter out non-applicable series
            .map {
                val percentage = it.percentage.getValueForData(data)
                ChartDoughnut.Segment(
                    percentage ?: 0f,
                    context.getColor(it.color)
                )
            }
        val overviewSection = listOf(DoughnutChartItem(
            overallValue = overallValue,
            title = powerLabel,
            data = series,
            loading = energyDecimal != null
        ))

        // Unlike the doughnut, the detail rows cover all three series, including those with no
        // value.
        val detailSections = seriesList.map { it.createItem(data) }

        // Copied into a mutable ArrayList so the disclaimers can be appended after the overview
        // and detail items.
        return (overviewSection + detailSections).toCollection(ArrayList<Any>()).apply {
            // The solar disclaimer needs both includeSolar and a solar output value. The
            // calculated-data disclaimer is always added last.
            if (includeSolar) {
                val solarOutput = DomainAnalysisProperty.ThermalOutputSystemDeviceSolar.getValueForData(data)
                if (solarOutput != null) {
                    add(TooltipItem(R.string.analysis_thermal_solar_disclaimer))
                }
            }
            add(TooltipItem(R.string.statistics_calculatedData_disclaimer_body))
        }
    }
}
