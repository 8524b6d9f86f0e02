/*
 * Presenter for a bottom sheet showing the peak boiler's gas consumption. It observes an analysis
 * data set and takes either the summary or the time-series entry at the selected instant. From
 * that entry it builds a doughnut chart of the total, one list item per segment (heating and hot
 * water) and a disclaimer tooltip. The title is set on create, and cancel clicks are tracked.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.bottomsheet.BaseHemsDetailsBottomSheetPresenter
import com.zenbetor.vicare.view.chart.ChartDoughnut
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker.trackEvent
import java.time.Instant
import io.reactivex.Observable
import unnamed.TextUtils3.Companion.selectMultiplier

class GasConsumptionDetailsPresenter(
    private val context: Context,
    view: ScreenEventSource,
    private val dataSource: Listener3,
    private val selectedTime: Instant?,
) : BaseHemsDetailsBottomSheetPresenter<ScreenEventSource>(view), GasConsumptionDetailsContract {

    override fun getScreenName(): String = "hems_gas_consumption"

    /**
     * Each segment pairs an absolute property, which decides whether the segment is drawn, with a
     * percentage property, which sets its size.
     */
    private val chartSegments = listOf(
        ThermalItemPrototype(
            property = DomainAnalysisProperty.EnergyConsumptionSystemPeakBoilerUsageCentralHeating,
            percentage = DomainAnalysisProperty.EnergyConsumptionSystemPeakBoilerUsageCentralHeatingPercent,
            color = R.color.accent_thermal_energy_output,
            name = R.string.common_heating
        ),
        ThermalItemPrototype(
            property = DomainAnalysisProperty.EnergyConsumptionSystemPeakBoilerUsageDhw,
            percentage = DomainAnalysisProperty.EnergyConsumptionSystemPeakBoilerUsageDhwPercent,
            color = R.color.accent_thermal_dhw_output,
            name = R.string.common_dhw
        )
    )

    override fun onCancelClicked() {
        trackEvent("hems_gas_consumption_cancel")
    }

    override fun getDataSetResources(): Observable<AnalysisDataSetResult> {
        return dataSource.observeDataSet()
    }

    override fun prepareSections2(dataSet: AnalysisDataSet): List<AnalysisItem> {
        // Without a match for the selected time there is no data to show
        val data: AnalysisData? = if (selectedTime != null) {
            // Only an exact timestamp match counts; with no match, data is null and every property
            // getter below receives null.
            dataSet.timeseries.firstOrNull { it?.timestamp == selectedTime }
        } else {
            dataSet.summary
        }
        val property = DomainAnalysisProperty.EnergyConsumptionSystemPeakBoilerTotal
        val value = property.getValueForData(data)
        val unit = property.getUnitForData(data)
        // A missing value is scaled as 0 so that a multiplier and unit can still be chosen; the
        // shown number then falls back to the placeholder below.
        val multiplier = selectMultiplier(PowerDecimal(value ?: 0f, unit.multiplier))
        val multipliedUnit = multiplier.multiplier.convertUnit(unit)

        return listOf(
            DoughnutChartItem(
                value = value?.let { multiplier.wholePart() } ?: "\u2010\u2010",
                unit = multipliedUnit.toString(),
                segments = chartSegments.filter { it.property.getValueForData(data) != null }.map {
                    ChartDoughnut.Segment(it.percentage.getValueForData(data) ?: 0f, context.getColor(it.color))
                },
                isValid = value != null
            )
        ) + chartSegments.map { it.createItem(data) } + listOf(
            TooltipItem2(R.string.statistics_calculatedData_disclaimer_body)
        )
    }

    override fun onCreate(isInitialStart: Boolean) {
        super.onCreate(isInitialStart)
        view.setTitle(context.getString(R.string.statistics_legend_gas_consumption))
    }
}
