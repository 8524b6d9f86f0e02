/*
 * Builds the sections of an electricity-consumption bottom sheet: a donut chart of the total with
 * one segment per device series, one row per series, and a closing disclaimer. Data comes from the
 * dataSource's observed data set. prepareSections2 takes either the summary or the timeseries
 * entry at instant, and reads every value from that one choice, so the donut, the rows and the
 * total always describe the same period.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.bottomsheet.BaseHemsDetailsBottomSheetPresenter
import com.zenbetor.vicare.view.chart.ChartDoughnut
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import java.time.Instant

class AnalysisDonutPresenter(
    val context: Context,
    view: ClosableScreen,
    val dataSource   : Listener3,
    val instant      : Instant?,
) : BaseHemsDetailsBottomSheetPresenter<ClosableScreen>(view), ExtendedScreenEntry
{
    // The two device series, compressor and electric heater, in display order. Each pairs an
    // absolute property, which decides whether the series gets a donut segment, with a percent
    // property that sizes that segment.
    val chartSeries =
        listOf(
            ThermalItemPrototype(
                property   = DomainAnalysisProperty.ElectricityConsumptionDeviceCompressor,
                percentage = DomainAnalysisProperty.ElectricityConsumptionDeviceCompressorPercent,
                color      = R.color.accent_energy_consumption_compressor,
                name       = R.string.common_compressor,
            ),
            ThermalItemPrototype(
                property   = DomainAnalysisProperty.ElectricityConsumptionDeviceElectricHeater,
                percentage = DomainAnalysisProperty.ElectricityConsumptionDeviceElectricHeaterPercent,
                color      = R.color.accent_energy_consumption_electric_heater,
                name       = R.string.common_electrical_heater,
            ),
        )

    override fun getSubtitle() = null

    override fun onRefresh() {}

    override fun getDataSetResources() = dataSource.observeDataSet()

    override fun prepareSections2(set: AnalysisDataSet): List<Any> {
        view.close()

        // With an instant given, only the entry at that instant is used; no match leaves the data empty
        val data = if (instant != null) set.timeseries.firstOrNull { y -> y?.timestamp == instant } else set.summary
        val groupProperty = DomainAnalysisProperty.ElectricityConsumptionTotal
        val totalValue = groupProperty.getValueForData(data)
        val unit = groupProperty.getUnitForData(data)
        // The multiplier is chosen from the total, or from 0F when the total is missing, together
        // with the unit's own multiplier. Its converted unit text becomes the label shown with the
        // value.
        val multipler = TextUtils3.selectMultiplier(PowerDecimal(totalValue ?: 0F, unit.multiplier))
        val homeValue = multipler.multiplier.convertUnit(unit).toString()

        // Without a total, the value shows two hyphen characters and isValid is false, although
        // the unit label is still derived from 0F.
        val homeUnit: String =
            if (totalValue != null) multipler.wholePart() else "\u2010\u2010"

        // The sections are ordered donut, then one row per series, then the disclaimer. A series
        // with a null absolute value gets no donut segment but still gets a row. A series with a
        // value but no percent gets a zero-size segment.
        return listOf(
            DoughnutChartItem(
                value = homeUnit,
                unit = homeValue,
                segments = chartSeries.mapNotNull { x ->
                    x.property.getValueForData(data)?.let { y ->
                        ChartDoughnut.Segment(
                            value = x.percentage.getValueForData(data) ?: 0F,
                            color = context.getColor(x.color),
                        )
                    }
                },
                isValid = totalValue != null,
            )
        ) + chartSeries.map { x -> x.createItem(data) } + listOf(
            TooltipItem2(
                R.string.statistics_calculatedData_disclaimer_body
            )
        )
    }

}
