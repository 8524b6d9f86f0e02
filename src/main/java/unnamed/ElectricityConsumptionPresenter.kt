/*
 * Builds the bottom sheet content for electricity consumption, split into heating, hot water and
 * cooling. The data sets come from the data provider's observable. prepareSections2 turns one
 * AnalysisDataSet into a list: first a doughnut chart with the scaled total, then one item per
 * usage series, then a calculated-data disclaimer. The instant fixed at construction picks one
 * timeseries entry instead of the summary.
 */
package unnamed

import io.reactivex.Observable
import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.bottomsheet.BaseHemsDetailsBottomSheetPresenter
import com.zenbetor.vicare.view.chart.ChartDoughnut
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import java.time.Instant

class ElectricityConsumptionPresenter(
    private val context: Context,
    state: PanelCallbacks,
    internal val dataProvider: Listener3,
    private val selectedInstant: Instant?,
) : BaseHemsDetailsBottomSheetPresenter<PanelCallbacks>(state),
    HemsDetailsView {

    internal val heatingSeries = ThermalItemPrototype(
        property = DomainAnalysisProperty.ElectricityConsumptionUsageCentralHeating,
        percentage = DomainAnalysisProperty.ElectricityConsumptionUsageCentralHeatingPercent,
        color = R.color.accent_thermal_energy_output,
        name = R.string.common_heating
    )

    internal val dhwSeries = ThermalItemPrototype(
        property = DomainAnalysisProperty.ElectricityConsumptionUsageDhw,
        percentage = DomainAnalysisProperty.ElectricityConsumptionUsageDhwPercent,
        color = R.color.accent_thermal_dhw_output,
        name = R.string.common_dhw,
    )

    internal val coolingSeries = ThermalItemPrototype(
        property = DomainAnalysisProperty.ElectricityConsumptionUsageCooling,
        percentage = DomainAnalysisProperty.ElectricityConsumptionUsageCoolingPercent,
        color = R.color.accent_thermal_coolingy_output,
        name = R.string.common_cooling,
    )

    /**
     * The list is lazy, so it is built once on first use after the three series fields exist. Its
     * order fixes the order of the segments and the items.
     */
    private val seriesItems = lazy {
        listOf(heatingSeries, dhwSeries, coolingSeries)
    }

    override fun onInfoClicked() {

    }

    override fun getInfoText(): String? {
        return null
    }

    override fun getDataSetResources(): Observable<AnalysisDataSetResult> {
        return dataProvider.observeDataSet()
    }

    override fun prepareSections2(set: AnalysisDataSet): List<AnalysisItem> {
        java.util.Calendar.getInstance()
        // Without a selected instant the summary is shown; an instant that matches no entry gives no data
        val data = if (selectedInstant != null) {
            set.timeseries.firstOrNull { (it?.timestamp == selectedInstant) }
        } else {
            set.summary
        }

        val property = DomainAnalysisProperty.ElectricityConsumptionTotal
        val totalValue = property.getValueForData(data)
        val totalUnit = property.getUnitForData(data)
        // The total goes through selectMultiplier with its unit's multiplier, and the unit is
        // converted by the multiplier that comes back, so the number and the unit stay consistent.
        // A missing total is passed in as 0 so that scaling still runs.
        val scaled = TextUtils3.selectMultiplier(
            PowerDecimal(
                value = totalValue ?: 0f,
                multiplier = totalUnit.multiplier
            )
        )
        val displayUnit = scaled.multiplier.convertUnit(totalUnit)
        // A null total shows placeholder text and also marks the chart invalid below.
        val valueText = if (totalValue != null) scaled.wholePart() else "\u2010\u2010"

        val items = listOf(
            DoughnutChartItem(
                value = valueText,
                unit = displayUnit.toString(),
                segments = seriesItems
                    .value
                    .filter { it.property.getValueForData(data) != null }
                    .map {
                        ChartDoughnut.Segment(
                            value = it.percentage.getValueForData(data) ?: 0f,
                            color = context.getColor(it.color),
                        )
                    },
                isValid = totalValue != null,
            )
        ) + seriesItems.value.map { it.createItem(data) } + listOf(
            TooltipItem2(
                R.string.statistics_calculatedData_disclaimer_body,
            )
        )
        return items
    }
}
