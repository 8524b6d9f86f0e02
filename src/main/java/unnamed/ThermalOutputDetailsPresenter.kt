/*
 * Presenter for the thermal output bottom sheet. getDataSetResources exposes the data source's
 * observable. prepareSections2 turns one data set into the list of sections to display: a doughnut
 * header, one section for each visible slice, and a closing disclaimer. The four slices in
 * thermalOutputSlices drive both the chart segments and the slice sections, always in list order.
 */
package unnamed

import io.reactivex.Observable
import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.bottomsheet.BaseHemsDetailsBottomSheetPresenter
import com.zenbetor.vicare.view.chart.ChartDoughnut
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import java.time.Instant

class ThermalOutputDetailsPresenter(
    @JvmField val context: Context,
    view: ThermalOutputView,
    @JvmField val analysisDataSource: Listener3,
    @JvmField val referenceTime: Instant?
) : BaseHemsDetailsBottomSheetPresenter<ThermalOutputView>(view), ThermalOutputContract {

    /**
     * List order sets the order of segments and sections. Compressor and electric heater slices
     * always get a section, while solar and peak boiler get one only when they have data.
     */
    @JvmField
    val thermalOutputSlices: List<ThermalItemPrototype> = listOf(
        ThermalItemPrototype(
            DomainAnalysisProperty.ThermalOutputSystemDeviceCompressor,
            DomainAnalysisProperty.ThermalOutputSystemDeviceCompressorPercent,
            R.color.accent_energy_consumption_compressor,
            R.string.common_compressor
        ),
        ThermalItemPrototype(
            DomainAnalysisProperty.ThermalOutputSystemDeviceElectricHeater,
            DomainAnalysisProperty.ThermalOutputSystemDeviceElectricHeaterPercent,
            R.color.accent_energy_consumption_electric_heater,
            R.string.common_electrical_heater
        ),
        ThermalItemPrototype(
            DomainAnalysisProperty.ThermalOutputSystemDeviceSolar,
            DomainAnalysisProperty.ThermalOutputSystemDeviceSolarPercent,
            R.color.accent_energy_solar,
            R.string.common_thermal_solar_collector
        ),
        ThermalItemPrototype(
            DomainAnalysisProperty.ThermalOutputSystemDevicePeakboiler,
            DomainAnalysisProperty.ThermalOutputSystemDevicePeakboilerPercent,
            R.color.accent_energy_gas,
            R.string.common_gas_condensing_boiler
        )
    )

    override fun getScreenId(): String? {
        return null
    }

    override fun onViewDetached() {
    }

    override fun getDataSetResources(): Observable<AnalysisDataSetResult> {
        return analysisDataSource.observeDataSet()
    }

    override fun prepareSections2(dataSet: AnalysisDataSet): List<Any> {
        // The screen is switched to content before any section is built, whatever the data holds.
        screen.showContent()
        val referenceTime = this.referenceTime
        // With a reference time, the entry whose timestamp equals it exactly is used. If none
        // matches, data is null and is passed to valueOf as is.
        val data: AnalysisData? = if (referenceTime != null) {
            dataSet.entries.firstOrNull { it.timestamp == referenceTime }
        } else {
            dataSet.current
        }
        val total = DomainAnalysisProperty.ThermalOutputTotal
        val totalValue = total.valueOf(data)
        val totalUnit = total.unitOf(data)
        // A missing total is scaled as 0.0f so that autoScale always gets a number. The value text
        // then becomes the placeholder instead.
        val scaledTotal = CommonExtensions.autoScale(ScaledValue(totalValue ?: 0.0f, totalUnit.scale))
        // The display unit applies the scale picked by autoScale, so the unit matches the scaled
        // number.
        val displayUnit = scaledTotal.scale.applyTo(totalUnit)
        // Solar and peak boiler slices are hidden when the data set has no values for them
        val visibleSlices = thermalOutputSlices.filter { slice ->
            !(slice.property in solarAndPeakboilerProperties &&
                slice.property.valueOf(data) == null &&
                slice.percentProperty.valueOf(data) == null)
        }
        val valueText = if (totalValue != null) ValueFormatter.format(scaledTotal) else "\u2010\u2010"
        val unitText = displayUnit.toString()
        // Segments come from all four slices, not only the visible ones. Any slice without a
        // percent value is skipped, so a shown compressor slice with no percent gets a section but
        // no segment.
        val segments = thermalOutputSlices.mapNotNull { slice ->
            slice.percentProperty.valueOf(data)?.let { percent ->
                ChartDoughnut.Segment(percent, context.getColor(slice.colorRes))
            }
        }
        // The last flag records whether a total value exists.
        val header: Collection<Any> = listOf(DoughnutChartSection(valueText, unitText, segments, totalValue != null))
        val sliceSections = visibleSlices.map { it.toSection(data) }
        // Sections are ordered with the header first, then the slices, and the disclaimer last.
        return header + sliceSections + listOf(DisclaimerSection(R.string.statistics_calculatedData_disclaimer_body))
    }

    companion object {
        /**
         * These are the only slices that filtering may hide, and only when both their value and
         * their percent are missing.
         */
        @JvmField
        val solarAndPeakboilerProperties: Set<DomainAnalysisProperty.SystemConsolidatorDomainProperty> = setOf(
            DomainAnalysisProperty.ThermalOutputSystemDeviceSolar,
            DomainAnalysisProperty.ThermalOutputSystemDevicePeakboiler
        )
    }
}

/** The slice's percent property, which ThermalItemPrototype names percentage. */
private val ThermalItemPrototype.percentProperty: com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
    get() = percentage

/** The slice's colour resource, which ThermalItemPrototype names color. */
private val ThermalItemPrototype.colorRes: Int
    get() = color
