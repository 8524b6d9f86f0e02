/*
 * Turns a snapshot of boiler readings into rows for a diagnostic-information section.
 * BoilerInformation holds nullable sensors, unit-bearing numbers, on/off flags and two enums.
 * isEmpty is computed once from these values when the object is built. buildSectionItems turns
 * each non-null value into a SectionValueItem placed after a section header, in a fixed order.
 * Absent values, and pressure, oxygen and flow sensors that report Disconnected, leave null slots
 * that getItems removes before callers see the list.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionItem
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionValueItem
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.viconnect.logic.installation.model.BoilerModel
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.heating.HeatingDeviceStatus
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.MeasuredSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.ReadingSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.ScaledSensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor

import java.util.Locale

/** Information about boiler component of a heating device. */
data class BoilerInformation(
    val status: HeatingDeviceStatus?,
    /** Temperature of the boiler. */
    val mainTemperature: CopyableSensor?,
    /** Common supply temperature. */
    val commonSupplyTemperature: CopyableSensor?,
    /** Temperature within the hydraulic separator. */
    val hydraulicSeparatorTemperature: CopyableSensor?,
    /** Temperature of return from the heating circuits. */
    val returnTemperature: CopyableSensor?,
    /** Pressure in the heating system. */
    val supplyPressure: ScaledSensor?,
    /** Flue gas temperature. */
    val flueGasTemperature: CopyableSensor?,
    /** Residual oxygen level in the flue gas. */
    val flueOxygenLevel: MeasuredSensor?,
    /** Volume flow in the heating system. */
    val volumetricFlow: ReadingSensor?,
    /** On/Off state of the boiler circuit pump. */
    val boilerCircuitPumpState: Boolean?,
    /** Current pump load. */
    val currentCircuitPumpPower: NumberUnit<Float>?,
    /** Fuel needed. */
    val fuelNeed: NumberUnit<Float>?,
    /** Position of the primary airflaps. */
    val primaryAirflapPosition: NumberUnit<Float>?,
    /** Position of the secondary airflaps. */
    val secondaryAirflapPosition: NumberUnit<Float>?,
    /** Current ashbox fill level. */
    val currentAshBoxFillLevel: NumberUnit<Float>?,
    /** Current operating Phase. */
    val operatingPhase: BoilerModel.OperatingPhase?,
    /** On/Off state of the internal pump. */
    val internalPumpActive: Boolean?,
    /** On/Off status of the frost protection for the room. */
    val spaceFrostProtectionActive: Boolean?,
    /** On/Off status of external demand. */
    val externalDemandActive: Boolean?,
    /** On/Off status of external lock. */
    val externalLockActive: Boolean?
    ): SectionProvider
{
    /** True when none of the values would be shown. */
    private val isEmpty: Boolean =
        status == null &&
        TemperatureFormatter.formatSensorNamedDegrees(mainTemperature).isEmpty() &&
        TemperatureFormatter.formatSensorNamedDegrees(commonSupplyTemperature).isEmpty() &&
        TemperatureFormatter.formatSensorNamedDegrees(hydraulicSeparatorTemperature).isEmpty() &&
        TemperatureFormatter.formatSensorNamedDegrees(returnTemperature).isEmpty() &&
        SensorValueFormatter.formatSensorValue(supplyPressure).isEmpty() &&
        TemperatureFormatter.formatSensorTemperature(flueGasTemperature).isEmpty() &&
        NumberFormatter.formatSensor(flueOxygenLevel).isEmpty() &&
        VolumeFormatter.formatSensorValue(volumetricFlow).isEmpty() &&
        currentCircuitPumpPower == null &&
        primaryAirflapPosition == null &&
        secondaryAirflapPosition == null &&
        boilerCircuitPumpState == null &&
        fuelNeed == null &&
        currentAshBoxFillLevel == null &&
        operatingPhase == null &&
        internalPumpActive == null &&
        spaceFrostProtectionActive == null &&
        externalDemandActive == null &&
        externalLockActive == null

    // Builds the section as a list whose slots keep a fixed position: the header first, then one
    // slot per value. A slot is null where its value is absent or its sensor is disconnected. When
    // isEmpty is true the result is an empty list, so not even the header appears. getItems is the
    // caller-facing path and drops the nulls.
    fun buildSectionItems(formatter: DeviceTitleFormatter): List<SectionItem?> {
        // Fetched before the empty check because the five on/off rows below all read their text
        // from it.
        val strings = formatter.strings

        // isEmpty tests the formatted text of sensors, while the rows below test sensors only for
        // null. A non-null sensor with empty formatted text therefore does not keep the section
        // alive by itself. If any other value is present, that sensor still gets a row.
        if (isEmpty) return emptyList()


        // The header always comes first, so slot 0 is never null in a non-empty result.
        val sectionHeader = SectionHeaderItem(R.string.info_boiler_section, null, null)

        // From here on each local val shadows the constructor property of the same name. Later
        // references, including those in the final listOf, therefore mean the built row, not the
        // raw value.
        val status = status?.let { status ->
            val stringResolver = formatter.resources.strings
            // This when is used as an expression and has no else branch, so it must list every
            // HeatingDeviceStatus case. Any new status fails to compile here until it is mapped to
            // a string.
            val name = when (status) {
                HeatingDeviceStatus.ZeroBoilerAirDampers -> stringResolver.getString(R.string.info_boiler_status_zero_boiler_air_dampers)
                HeatingDeviceStatus.FlushBoilerCombChamber -> stringResolver.getString(R.string.info_boiler_status_flush_boiler_comb_chamber)
                HeatingDeviceStatus.FillBoilerDosingHopper -> stringResolver.getString(R.string.info_boiler_status_fill_boiler_dosing_hopper)
                HeatingDeviceStatus.FillBoilerScrewConveyor -> stringResolver.getString(R.string.info_boiler_status_fill_boiler_screw_conveyor)
                HeatingDeviceStatus.FillCombustionChamber -> stringResolver.getString(R.string.info_boiler_status_fill_combustion_chamber)
                HeatingDeviceStatus.IgniteBoiler -> stringResolver.getString(R.string.info_boiler_status_ignite_boiler)
                HeatingDeviceStatus.IgniteBoilerFirebed -> stringResolver.getString(R.string.info_boiler_status_ignite_boiler_firebed)
                HeatingDeviceStatus.BoilerIgniteRecharge -> stringResolver.getString(R.string.info_boiler_status_boiler_ignite_recharge)
                HeatingDeviceStatus.BoilerLoadOperation -> stringResolver.getString(R.string.info_boiler_status_boiler_load_operation)
                HeatingDeviceStatus.BoilerRunOn -> stringResolver.getString(R.string.info_boiler_status_boiler_run_on)
                HeatingDeviceStatus.BoilerStandby -> stringResolver.getString(R.string.info_boiler_status_boiler_standby)
                HeatingDeviceStatus.RunScrewConveyourTillEmpty -> stringResolver.getString(R.string.info_boiler_status_run_screw_conveyour_till_empty)
                HeatingDeviceStatus.FeedTubeWarm -> stringResolver.getString(R.string.info_boiler_status_feed_tube_warm)
                HeatingDeviceStatus.GrateCleaning -> stringResolver.getString(R.string.info_boiler_status_grate_cleaning)
                HeatingDeviceStatus.DayHopperEmpty -> stringResolver.getString(R.string.info_boiler_status_day_hopper_empty)
                HeatingDeviceStatus.CalibrateO2Probe -> stringResolver.getString(R.string.info_boiler_status_calibrate_o_2_probe)
                HeatingDeviceStatus.AshBoxFull -> stringResolver.getString(R.string.info_boiler_status_ash_box_full)
                HeatingDeviceStatus.BoilerTestMode -> stringResolver.getString(R.string.info_boiler_status_boiler_test_mode)
                HeatingDeviceStatus.BoilerResidHeatUtilisation -> stringResolver.getString(R.string.info_boiler_status_boiler_resid_heat_utilisation)
                HeatingDeviceStatus.TransferHeat -> stringResolver.getString(R.string.info_boiler_status_transfer_heat)
                HeatingDeviceStatus.Burner -> stringResolver.getString(R.string.info_boiler_status_burner)
                HeatingDeviceStatus.CloseBoilerValves -> stringResolver.getString(R.string.info_boiler_status_close_boiler_valves)
                HeatingDeviceStatus.BufferDrawing -> stringResolver.getString(R.string.info_boiler_status_buffer_drawing)
                HeatingDeviceStatus.EnableAdditionalBoiler -> stringResolver.getString(R.string.info_boiler_status_enable_additional_boiler)
                HeatingDeviceStatus.BoilerHeatUp -> stringResolver.getString(R.string.info_boiler_status_boiler_heat_up)
                HeatingDeviceStatus.BoilerOff -> stringResolver.getString(R.string.info_boiler_status_boiler_off)
                HeatingDeviceStatus.FillVacuumModule -> stringResolver.getString(R.string.info_boiler_status_fill_vacuum_module)
                HeatingDeviceStatus.SolarBufferReheatingSuppression -> stringResolver.getString(R.string.info_boiler_status_solar_buffer_reheating_suppression)
                HeatingDeviceStatus.BoilerRechargingAllowed -> stringResolver.getString(R.string.info_boiler_status_boiler_recharging_allowed)
                HeatingDeviceStatus.ChamberDoorOpen -> stringResolver.getString(R.string.info_boiler_status_chamber_door_open)
                HeatingDeviceStatus.FrostProtectionActive -> stringResolver.getString(R.string.info_boiler_status_frost_protection_active)
                HeatingDeviceStatus.BoilerCleaning -> stringResolver.getString(R.string.info_boiler_status_boiler_cleaning)
                HeatingDeviceStatus.AshRemoval -> stringResolver.getString(R.string.info_boiler_status_ash_removal)
                HeatingDeviceStatus.RechargeWood -> stringResolver.getString(R.string.info_boiler_status_boiler_recharge_wood)
                // An Unknown status still gets a row, shown with the shared unknown text. An
                // Unknown operating phase is handled differently and falls back to a placeholder
                // instead.
                HeatingDeviceStatus.Unknown -> stringResolver.getString(R.string.common_unknown)
            }
            // The localized status name is the shown value; the title and details resources are
            // the same for every status.
            SectionValueItem(name, R.string.info_boiler_status, info = R.string.info_boiler_status_details)
        }

        // Temperature rows go through item, which passes the sensor unchanged to
        // SectionProvider.sensorItem. Unlike pressure, oxygen and flow, this method makes no
        // Disconnected check for temperatures.
        val mainTemperature = mainTemperature?.let {
            item(it, R.string.info_boiler_main_temperature, R.string.info_boiler_main_temperature_details)
        }

        val commonSupplyTemperature = commonSupplyTemperature?.let {
            item(it, R.string.info_boiler_commonSupply_temperature, R.string.info_boiler_commonSupply_temperature_details)
        }

        val hydraulicSeparatorTemperature = hydraulicSeparatorTemperature?.let {
            item(it, R.string.info_boiler_hydraulic_separator_temperature, R.string.info_boiler_hydraulic_separator_temperature_details)
        }

        val returnTemperature = returnTemperature?.let {
            item(it, R.string.info_boiler_return_temperature, R.string.info_boiler_return_temperature_details)
        }

        // The line is formatted before the status is checked. A Disconnected sensor yields a null
        // slot, while any other status keeps the row.
        val supplyPressure = supplyPressure?.let { supplyPressure ->
            val line = SensorValueFormatter.formatSensorValue(supplyPressure)
            val item = SectionValueItem(line, R.string.info_boiler_supply_pressure, info = R.string.info_boiler_supply_pressure_details)
            if (supplyPressure.status == Sensor.Status.Disconnected) null else item
        }

        // Both true and false produce a row through getOnOffString; only a null flag leaves the
        // slot empty.
        val internalPumpActive = internalPumpActive?.let {  state ->
            SectionValueItem(
                strings.getOnOffString(state),
                R.string.info_boiler_internal_pump,
                info =  R.string.info_boiler_internal_pump_details
            )
        }

        val spaceFrostProtectionActive = spaceFrostProtectionActive?.let {  state ->
            SectionValueItem(
                strings.getOnOffString(state),
                R.string.info_boiler_space_frost_protection,
                info =  R.string.info_boiler_space_frost_protection_details
            )
        }

        // Passes info by name to item, the same value the other temperature rows pass by position.
        val flueGasTemperature = flueGasTemperature?.let {
            item(it, R.string.info_flue_gas_temperature, info = R.string.info_flue_gas_temperature_details)
        }

        // The local name differs from the constructor property, so flueOxygenLevel still means the
        // raw sensor after this line.
        val flueResidualOxygen = flueOxygenLevel?.let {
            val residualOxygen = NumberFormatter.formatSensor(it)
            val item = SectionValueItem(residualOxygen, R.string.info_flue_gas_residual_o2, info = R.string.info_flue_gas_residual_o2_details)
            // Same rule as pressure: a Disconnected sensor is dropped, any other status is shown
            // with NumberFormatter's text.
            if (it.status == Sensor.Status.Disconnected) null else item
        }

        // Maps the phase to a string resource id, or to null when there is no text for it.
        val operatingPhase = operatingPhase?.let {
            val textNameValue = when(it) {
                BoilerModel.OperatingPhase.Undefined -> R.string.info_boiler_operating_phase_undefined
                BoilerModel.OperatingPhase.Off -> R.string.info_boiler_operating_phase_off
                BoilerModel.OperatingPhase.ZeroAirVents -> R.string.info_boiler_operating_phase_zero_air_vents
                BoilerModel.OperatingPhase.FlushCombustionChamber -> R.string.info_boiler_operating_phase_flush_combustion_chamber
                BoilerModel.OperatingPhase.FillMeteringChamber -> R.string.fuel_cell_operating_phase_maintenance
                BoilerModel.OperatingPhase.FillScrewConveyor -> R.string.info_boiler_operating_phase_fill_screw_conveyor
                BoilerModel.OperatingPhase.FillCombustionChamber -> R.string.info_boiler_operating_phase_fill_combustion_chamber
                BoilerModel.OperatingPhase.FillTimeIgnition -> R.string.info_boiler_operating_phase_fill_time_ignition
                BoilerModel.OperatingPhase.MonitorIgnition -> R.string.info_boiler_operating_phase_monitor_ignition
                BoilerModel.OperatingPhase.RefillIgnition -> R.string.info_boiler_operating_phase_refill_ignition
                BoilerModel.OperatingPhase.Load -> R.string.info_boiler_operating_phase_load
                BoilerModel.OperatingPhase.TrailingLoad -> R.string.info_boiler_operating_phase_trailing_load
                BoilerModel.OperatingPhase.ReloadingAllowed -> R.string.info_boiler_operating_phase_reloading_allowed
                BoilerModel.OperatingPhase.ReloadWood -> R.string.info_boiler_operating_phase_reload_wood
                BoilerModel.OperatingPhase.FairOperationMode -> R.string.info_boiler_operating_phase_fair_operation_mode
                BoilerModel.OperatingPhase.Cleaning -> R.string.info_boiler_operating_phase_cleaning
                BoilerModel.OperatingPhase.AshRemoval -> R.string.info_boiler_operating_phase_ash_removal
                BoilerModel.OperatingPhase.CleaningGrate -> R.string.info_boiler_operating_phase_cleaning_grate
                BoilerModel.OperatingPhase.AutomaticProbeCalibration -> R.string.info_boiler_operating_phase_automatic_probe_calibration
                BoilerModel.OperatingPhase.BurningOilGas -> R.string.info_boiler_operating_phase_burning_oil_gas
                BoilerModel.OperatingPhase.AutomaticIgnition -> R.string.info_boiler_operating_phase_automatic_ignition
                BoilerModel.OperatingPhase.IgnitingFirebed -> R.string.info_boiler_operating_phase_igniting_firebed
                BoilerModel.OperatingPhase.StandBy -> R.string.info_boiler_operating_phase_standby
                BoilerModel.OperatingPhase.ClearingScrewConveyor -> R.string.info_boiler_operating_phase_clearingScrewConveyor
                // Unknown yields no resource id, so the row is still shown but with the
                // placeholder value from the next step.
                BoilerModel.OperatingPhase.Unknown -> null
            }
            // Resolves the id through formatter.context, whereas the status row resolves through
            // formatter.resources.strings. With a null id, the value becomes two hyphen characters
            // instead.
            val value = (textNameValue?.let { formatter.context.getString(it) } ?: "\u2010\u2010")
            SectionValueItem(value, R.string.info_boiler_operating_phase, info = R.string.info_boiler_operating_phase_details)
        }

        // numberItem joins the rounded number and the unit's text with no space between them. For
        // example, a value of 40 with unit "%" gives FloatFormatter's text for 40, directly
        // followed by "%". A null unit adds nothing after the number.
        val primaryDamperPosition = primaryAirflapPosition?.let {
            numberItem(it, R.string.info_boiler_airflaps_primary, R.string.info_boiler_airflaps_primary_details)
        }

        val secondaryDamperPosition = secondaryAirflapPosition?.let {
            numberItem(it, R.string.info_boiler_airflaps_secondary, R.string.info_boiler_airflaps_secondary_details)
        }

        val currentCircuitPumpPower = currentCircuitPumpPower?.let {
            numberItem(it, R.string.info_boiler_circuit_pump_current_power, R.string.info_boiler_circuit_pump_current_power_details)
        }

        // Same on/off pattern as the other flags; the state is never reinterpreted, only turned
        // into text.
        val boilerCircuitPumpState = boilerCircuitPumpState?.let {  state ->
            SectionValueItem(
                strings.getOnOffString(state),
                R.string.info_boiler_circuit_pump_state,
                info =  R.string.info_boiler_circuit_pump_state_details
            )
        }

        // Unlike numberItem, this row ignores the NumberUnit's own unit and always appends
        // Unit.Kilogram.
        val fuelNeed = fuelNeed?.let {
            // The inner it is the numeric value, converted to Float before rounding. When the
            // value is null, the row shows the two-hyphen placeholder instead of being dropped.
            val fuelNeed = it.value?.let {
                String.format(
                    Locale.getDefault(),
                    "%s%s",
                    FloatFormatter.formatWithRounder(it.toFloat(), NumberRounder.TwoFractionDigits),
                    Unit.Kilogram)
            } ?: "\u2010\u2010"
            // The row exists whenever fuelNeed itself is non-null, even if its value is missing.
            SectionValueItem(fuelNeed, R.string.info_boiler_fuel_need, info = R.string.info_boiler_fuel_need_details)
        }

        // The ash box fill level uses the same number-plus-unit text as the air flap positions and
        // pump power.
        val currentAshBoxFillLevel = currentAshBoxFillLevel?.let {
            numberItem(it, R.string.info_boiler_ash_level_current, R.string.info_boiler_ash_level_current_details)
        }

        // The flow row is built first and then discarded when the sensor is Disconnected, matching
        // the pressure and oxygen rules.
        val volumetricFlow = volumetricFlow?.let {
            val item = SectionValueItem(
                VolumeFormatter.formatSensorValue(it),
                R.string.info_boiler_system_volume_flow,
                info = R.string.info_boiler_system_volume_flow_details)
            if (it.status == Sensor.Status.Disconnected) null else item
        }

        // External demand and external lock use the same on/off text, so only their titles tell
        // them apart.
        val externalDemandActive = externalDemandActive?.let {  state ->
            SectionValueItem(
                strings.getOnOffString(state),
                R.string.info_boiler_external_demand,
                info =  R.string.info_boiler_external_demand_details
            )
        }

        val externalLockActive = externalLockActive?.let {  state ->
            SectionValueItem(
                strings.getOnOffString(state),
                R.string.info_boiler_external_lock,
                info =  R.string.info_boiler_external_lock_details
            )
        }

        // This order sets the display order and differs from the constructor order; for example,
        // the internal pump follows supply pressure. Moving an entry here moves its row on screen.
        return listOf(
            sectionHeader,
            status,
            mainTemperature,
            commonSupplyTemperature,
            hydraulicSeparatorTemperature,
            returnTemperature,
            supplyPressure,
            internalPumpActive,
            spaceFrostProtectionActive,
            flueGasTemperature,
            flueResidualOxygen,
            operatingPhase,
            primaryDamperPosition,
            secondaryDamperPosition,
            currentCircuitPumpPower,
            boilerCircuitPumpState,
            fuelNeed,
            currentAshBoxFillLevel,
            volumetricFlow,
            externalDemandActive,
            externalLockActive
        )
    }

    // Returns the value fixed at construction. All fields are vals, so it cannot drift from what
    // buildSectionItems sees.
    override fun isEmpty(): Boolean = isEmpty

    /** The rows of buildSectionItems without the empty slots. */
    override fun getItems(formatter: DeviceTitleFormatter): List<SectionItem> =
        buildSectionItems(formatter).filterNotNull()

    /** A temperature row for a sensor, with its details text (info). */
    private fun item(sensor: CopyableSensor, titleRes: Int, info: Int): SectionItem =
        SectionProvider.sensorItem(sensor, titleRes, info, null)

    /** A number row: the value with two fraction digits directly followed by its unit. */
    private fun numberItem(number: NumberUnit<Float>, titleRes: Int, info: Int): SectionItem =
        SectionValueItem(
            String.format(
                Locale.getDefault(),
                "%s%s",
                FloatFormatter.formatWithRounder(number.value, NumberRounder.TwoFractionDigits),
                number.unit ?: ""),
            titleRes,
            info = info)

    // Shared instance standing for a boiler with no data.
    companion object {
        // Passes one null per constructor parameter, in declaration order. Adding a constructor
        // parameter means adding a null here.
        val EMPTY =
            BoilerInformation(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    }
}
