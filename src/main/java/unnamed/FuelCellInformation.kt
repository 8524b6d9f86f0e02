/*
 * Holds the fuel cell figures for the diagnostic information screen and turns them into section
 * rows. Each of the five nullable fields becomes at most one row. The phase gets a localized
 * label, and the other fields go through the shared SectionProvider helpers. isEmpty is fixed at
 * construction and gates buildSections, which otherwise returns a header followed by the rows for
 * the non-null fields.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import com.zenbetor.vicare.util.formatter.value.temperature.formatTemperature
import com.zenbetor.viconnect.logic.installation.value.FuelCellOperatingPhase
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor

data class FuelCellOperatingInformation(
    val operatingPhase: FuelCellOperatingPhase?,
    val operatingHours: Double?,
    val productionHours: Double?,
    val supplyTemperature: CopyableSensor?,
    val returnTemperature: CopyableSensor?
) : SectionProvider {

    /**
     * Computed once in the initializer. A sensor counts as present only if formatTemperature gives
     * text, but buildSections adds a sensor row for any non-null sensor. For example, if every
     * field is null except a supply sensor whose formatted text is empty, isEmpty is true and no
     * section appears.
     */
    override val isEmpty: Boolean = operatingPhase == null && operatingHours == null && productionHours == null &&
        formatTemperature(supplyTemperature).isEmpty() && formatTemperature(returnTemperature).isEmpty()

    override fun buildSections(formatter: DeviceTitleFormatter): List<SectionItem> {
        if (isEmpty) {
            return emptyList()
        }
        // listOfNotNull drops the row of each null field. For example, with only operatingHours
        // set, the result is the header plus one hours row.
        return listOfNotNull(
            SectionHeaderItem(R.string.info_fuel_cell_section, null, null),
            operatingPhase?.let {
                // The when is an expression, so each phase needs a branch here. Every phase except
                // Unknown maps to a localized string.
                val typeName = when (it) {
                    FuelCellOperatingPhase.Standby -> formatter.context.getString(R.string.fuel_cell_operating_phase_standby)
                    FuelCellOperatingPhase.Startup -> formatter.context.getString(R.string.fuel_cell_operating_phase_startup)
                    FuelCellOperatingPhase.Generation -> formatter.context.getString(R.string.fuel_cell_operating_phase_generation)
                    FuelCellOperatingPhase.Stop -> formatter.context.getString(R.string.fuel_cell_operating_phase_stop)
                    FuelCellOperatingPhase.Maintenance -> formatter.context.getString(R.string.fuel_cell_operating_phase_maintenance)
                    // Unknown gets a fixed placeholder literal instead of a resource string.
                    FuelCellOperatingPhase.Unknown -> "\u2010\u2010"
                }
                SectionValueItem(typeName, R.string.info_fuel_cell_operating_status, null,
                    R.string.info_fuel_cell_operating_status_details)
            },
            operatingHours?.let {
                SectionProvider.hoursItem(
                    it,
                    R.string.info_fuel_cell_operating_hours,
                    R.string.info_fuel_cell_operating_hours_details,
                    null
                )
            },
            productionHours?.let {
                SectionProvider.hoursItem(
                    it,
                    R.string.info_fuel_cell_production_hours,
                    R.string.info_fuel_cell_production_hours_details,
                    null
                )
            },
            supplyTemperature?.let {
                SectionProvider.sensorItem(
                    it,
                    R.string.info_fuel_cell_flow_temperature,
                    R.string.info_fuel_cell_flow_temperature_details,
                    null
                )
            },
            returnTemperature?.let {
                SectionProvider.sensorItem(
                    it,
                    R.string.info_fuel_cell_return_temperature,
                    R.string.info_fuel_cell_return_temperature_details,
                    null
                )
            }
        )
    }

    companion object {

        val EMPTY = FuelCellOperatingInformation(null, null, null, null, null)
    }
}
