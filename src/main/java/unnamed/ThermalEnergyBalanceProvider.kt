/*
 * Builds the list items for the thermal energy balance screen. These are an optional cascade
 * device selector, a section header, a chart of electricity plus optional peak boiler consumption
 * against thermal output, a time frame label and per-property chart entries. getAdditionalSeries
 * gives the preliminary list (cascade section plus a loading item), while fetchSeries builds the
 * full list from an AnalysisDataSet. Both place buildCascadeSection's result first. fetchSeries
 * scales all three series with one multiplier chosen from the largest per-point value, and turns
 * the inputItems and outputItems prototypes into entries.
 */
package unnamed

import android.content.Context

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.energy.AnalysisItemsFactories
import com.zenbetor.vicare.screen.analysis.energy.factory.AnalysisConsumerItemPrototype
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.ElectricityConsumptionTotal
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.EnergyConsumptionSystemPeakBoilerTotal
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty.ThermalOutputTotal
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole

import java.time.Instant
import java.util.Comparator

import kotlin.math.max

internal class ThermalEnergyBalanceProvider(
    private val context: Context,
    private val resolver: RoomTypeLabels
): AnalysisSeriesProvider {

    override fun order(): Int = AnalysisItemsFactories.ThermalEnergyBalance.ordinal

    /**
     * No series come from here; this provider's items come only from getAdditionalSeries and
     * fetchSeries.
     */
    override fun getSeries(
        current: TimeFrame,
        constraints: TimeConstraints?
    ): List<AnalysisItem> =
        listOf()

    override fun getAdditionalSeries(
        current: TimeFrame,
        constraints: TimeConstraints?,
        model: GatewayModel?,
        selectedCascadeDeviceId: String?
    ): List<AnalysisItem> =
        buildList {
            // The cascade section, when present, precedes the loading item, matching the order
            // fetchSeries uses at the top of its list.
            buildCascadeSection(model, selectedCascadeDeviceId)?.let { add(it) }
            add(LoadingItem())
        }

    override fun fetchSeries(
        data: AnalysisDataSet,
        timeFrame: TimeFrame,
        timeSelection: Instant?,
        timeConstraints: TimeConstraints?,
        model: GatewayModel?,
        selectedCascadeDeviceId: String?
    ): List<AnalysisItem> {
        val items = mutableListOf<AnalysisItem>()

        // With a time selection, values come from the timeseries point whose timestamp equals it
        // exactly. If no point matches, analysisData is null and every prototype sees a null
        // value.
        val analysisData = if (timeSelection != null) data.timeseries.find { it.timestamp == timeSelection } else
            data.summary

        buildCascadeSection(model, selectedCascadeDeviceId)?.let { items.add(it) }
        items.add(SectionHeader(R.string.analysis_energyBalance_sectionHeader, R.dimen.margin_0x_screen_horizontal))

        val isThermalOutputModelled = model?.isThermalEnergyCockpitSupported == true

        val timeZone = timeConstraints?.timeZone

        // Once any point has a boiler value, points lacking one count as 0 in maxTotal.
        val hasBoiler = data.timeseries.any {
            it.getValue(EnergyConsumptionSystemPeakBoilerTotal) != null
        }

        // Each point contributes the larger of consumed and produced energy. For example,
        // electricity 3, boiler 2 and output 4 give 5. An empty timeseries gives 0f.
        val maxTotal = data.timeseries.map { o ->
            val electricity = o.getValue(ElectricityConsumptionTotal) ?: 0f
            val boiler = if (hasBoiler) o.getValue(EnergyConsumptionSystemPeakBoilerTotal) ?: 0f else 0f
            val totalConsumed = electricity + boiler
            val thermalOutput = o.getValue(ThermalOutputTotal) ?: 0f

            max(totalConsumed, thermalOutput)
        }.maxOrNull() ?: 0f

        // first() throws on an empty timeseries, so fetchSeries needs at least one point.
        val unit = ElectricityConsumptionTotal
            .getUnitForData(data.timeseries.first())
        // One multiplier, picked from maxTotal in the unit's own multiplier, scales all three
        // series so they share newUnit.
        val multiplier = TextUtils3.selectMultiplier(PowerDecimal(maxTotal, unit.multiplier)).multiplier
        val newUnit = multiplier.convertUnit(unit)

        val electricity = data.buildTimeSeries(ElectricityConsumptionTotal, multiplier, listOf(), listOf())
        // The boiler series stays null when no point carries a boiler value.
        val boiler = if (hasBoiler) data.buildTimeSeries(EnergyConsumptionSystemPeakBoilerTotal, multiplier, listOf(), listOf()) else null
        val thermalOutput = data.buildTimeSeries(ThermalOutputTotal, multiplier, listOf(), listOf())

        val item = EnergyBalanceItem(
            electricity = electricity,
            boiler = boiler,
            thermalOutput = thermalOutput,
            unit = newUnit,
            vizBy = timeFrame,
            selectedTime = timeSelection,
            timeZone = timeZone ?: Time.UTC
        )

        items.add(item)

        // The label's stable id is the section header's string resource id widened to Long.
        items.add(newTimeFrameLabel(
            R.string.analysis_energyBalance_sectionHeader.toLong(),
            context,
            timeFrame,
            timeSelection?.let { EnergyUsage.TimePoint(it) },
            timeConstraints))

        // Turns prototypes into chart entries, each preceded by a divider, keeping the prototype
        // order.
        fun createItems(items: List<AnalysisConsumerItemPrototype>): ArrayList<ChartEntry> {
            val entries = ArrayList<ChartEntry>()
            items.map { e ->
                // Prototypes without a value are skipped unless mandatory; the value itself is
                // only passed on with a time selection or when the prototype always shows it
                val element = if (e.value(analysisData) != null && (e.showsTotalValue || timeSelection != null)) {
                    val value = e.value(analysisData)
                    e.createEntry(e.entryData(analysisData), value)
                } else if (!e.policy.isMandatory() && e.value(analysisData) == null) {
                    null
                } else {
                    e.createEntry(e.entryData(analysisData), null)
                }

                // The divider's id is the entry's stableId times 100, so an entry with id 7 gets a
                // divider with id 700.
                element?.let {
                    listOf(
                        DividerItem(it.stableId * 100L),
                        it
                    )
                } ?: listOf<ChartEntry>()
            }.flatten().let(entries::addAll)

            return entries
        }

        // When the thermal energy cockpit is supported, inputs and outputs get their own headers.
        // Otherwise they form one flat list with inputs first.
        val allItems = if (isThermalOutputModelled) {
            buildList<AnalysisItem> {
                add(SectionHeader(R.string.energy_cockpit_thermal_what_goes_in, R.dimen.margin_0x_screen_horizontal))
                addAll(createItems(inputItems))
                add(SectionHeader(R.string.energy_cockpit_thermal_what_comes_out, R.dimen.margin_0x_screen_horizontal))
                addAll(createItems(outputItems))
            }
        } else createItems(inputItems.plus(outputItems))

        items.addAll(allItems)

        return items
    }

    /**
     * Returns null unless the model has a heat pump device group. The primary device comes first
     * and is selected when no device id is given or its featureId matches. It is followed by heat
     * pump devices with the CascadeV2Lag role, sorted by timestamp and captioned from that
     * timestamp, each selected only on an exact id match.
     */
    private fun buildCascadeSection(model: GatewayModel?, selectedCascadeDeviceId: String?): CascadeSection? {
        if (model?.hasDeviceGroup(DeviceGroup.HeatPump) == true) {
            val devices = buildList {
                model.primaryDevice?.let {
                    add(CascadeSection.Device(
                        name = resolver.context.getString(R.string.monovalent_cascade_primary),
                        id = it.featureId,
                        isSelected = selectedCascadeDeviceId == null || it.featureId == selectedCascadeDeviceId
                    ))
                }

                val cascadeDevices = (model.gatewayDevices).asSequence()
                    .filter {
                        it.deviceRoles.containsAll(setOf(DeviceRole.CascadeV2Lag))
                                && it.type.group == DeviceGroup.HeatPump
                    }
                    .sortedWith(CascadeDeviceComparator())

                cascadeDevices
                    .mapTo(this) { CascadeSection.Device(resolver.deviceCaption(it.timestamp), it.id, it.id == selectedCascadeDeviceId) }
            }

            return CascadeSection(devices)
        }

        return null
    }

    private class CascadeDeviceComparator : Comparator<InstallationDevice> {
        /**
         * Orders cascade lag devices by ascending timestamp.
         */
        override fun compare(p1: InstallationDevice, p2: InstallationDevice) =
            compareValues(p1.timestamp, p2.timestamp)
    }

    /**
     * Electricity is mandatory, so it always yields an entry. The peak boiler entry is dropped
     * whenever its value is null.
     */
    private val inputItems = listOf(
        AnalysisConsumerItemPrototype(
            ElectricityConsumptionTotal,
            AnalysisConsumerItemPrototype.ColorSpec.Resource(R.color.accent_thermal_energy_consumption),
            ChartEntryFactory.Companion.ResultMapper(Dimension.ElectricPower),
            R.string.analysis_thermalEnergyBalance_energyConsumption, null, AnalysisConsumerItemPrototype.Policy.Mandatory),
        AnalysisConsumerItemPrototype(
            EnergyConsumptionSystemPeakBoilerTotal,
            AnalysisConsumerItemPrototype.ColorSpec.Resource(R.color.accent_energy_gas),
            ChartEntryFactory.Companion.ValueMapper(Dimension.ElectricPower),
            R.string.statistics_legend_gas_consumption, null, AnalysisConsumerItemPrototype.Policy.NotMandatory)
    )
    /**
     * Thermal output is mandatory; its formatter is given the unknown-value placeholder string.
     */
    private val outputItems = listOf(AnalysisConsumerItemPrototype(
        ThermalOutputTotal,
        AnalysisConsumerItemPrototype.ColorSpec.Resource(R.color.accent_thermal_energy_output),
        OutputValueFormatter(R.string.unknown_value_placeholder),
        R.string.analysis_thermalEnergyBalance_thermalOutput, null, AnalysisConsumerItemPrototype.Policy.Mandatory)
    )
}
