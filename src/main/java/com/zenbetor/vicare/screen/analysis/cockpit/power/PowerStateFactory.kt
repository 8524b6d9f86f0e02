package com.zenbetor.vicare.screen.analysis.cockpit.power

import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.DevicePowerBalance
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import unnamed.GatewayDeviceQuery
import unnamed.PowerLottieItem
import unnamed.filterDevicesByGroup

/**
 * Creates a power state for the graphical representation as [PowerLottieItem].
 * The parameters contain the installation model and the power balance based on current measurements.
 */
class PowerStateFactory(private val modelRef: GatewayDeviceQuery) {

    /**
     * values holds produced balances and consumers holds consumed ones. Only the first balance of
     * each type in either list is used.
     */
    fun createBalanceState(model: GatewayModel, values: List<DevicePowerBalance>, consumers: List<DevicePowerBalance>): PowerLottieItem {
        // Obtain the producers (currently only photovoltaics)
        val photovoltaicsPower =
            values.findBalance(DevicePowerBalance.Type.Photovoltaic)?.value.run {
                // Only a positive value counts as Producing and exactly 0 as Standby. A negative,
                // NaN or missing value gives null, so no photovoltaics power is shown.
                when {
                    this?.let { it > 0f } == true -> PowerProducer.Producing
                    this == 0f -> PowerProducer.Standby
                    else -> null
                }
            }

        // Read the current battery power from the balance since it might be producing/consuming/standby
        // Determine the battery state from the resulting value for distribution to the model
        val batteryPower =
            PowerProducerConsumer.from(
                producer = values.findBalance(DevicePowerBalance.Type.Accumulator)?.value,
                consumer = consumers.findBalance(DevicePowerBalance.Type.Accumulator)?.value
            )

        // Obtain the potential e-mobiliy charging stations
        val wallboxPower =
            PowerConsumer.from(value = consumers.findBalance(DevicePowerBalance.Type.VehicleChargingStation)?.value)

        // Obtain the power of a heat pump in the installation
        val heatpumpPower =
            PowerConsumer.from(value = consumers.findBalance(DevicePowerBalance.Type.Heatpump)?.value)

        val photovoltaicsHeaterPower =
            PowerConsumer.from(value = consumers.findBalance(DevicePowerBalance.Type.PhotovoltaicsHeater)?.value)

        // True when the model has a battery or a battery balance produced a non-null state, even
        // if the model has none.
        val hasGenerator =
            model.energyStorage != null || batteryPower != null
        val hasThermalConsumer =
            // a heat pump device exists or a heat pump power is reported
            model.gatewayInfo.devicesView
                .filterDevicesByGroup(DeviceGroup.HeatPump)
                .isNotEmpty() ||
                    model.gatewayInfo.devicesView
                        .filterDevicesByGroup(DeviceGroup.DryContactHeatPump)
                        .isNotEmpty() ||
                    heatpumpPower != null

        // Requires a thermal consumer and a PV tariff that is not enabled. A missing heating
        // system or tariff counts as not enabled.
        val doesChargingFindSimultaneousDischargingAllowed =
            hasThermalConsumer && model.thermalPrimary
                ?.pvTariff
                ?.enabled != true

        val hasHeatingRod = model.hasCollectedDevices() || photovoltaicsHeaterPower != null
        // Set by a pending photovoltaics update or any reported photovoltaics state, including
        // Standby.
        val hasUnknamedGeneratorTypeForTopology = model.photovoltaic?.pendingUpdate == true || photovoltaicsPower != null

        // checks for electromobility
        val hasChargingStation =
            model.vehicleStations.isNotEmpty() || wallboxPower != null

        // Check if a grid provider / consumer exists in the installation
        val gridPower =
            PowerProducerConsumer.from(
                producer = values.findBalance(DevicePowerBalance.Type.Grid)?.value,
                consumer = consumers.findBalance(DevicePowerBalance.Type.Grid)?.value
            )

        val householdPower =
            PowerConsumer.from(consumers.findBalance(DevicePowerBalance.Type.Household)?.value)

        // The first two flags are always true here.
        return PowerLottieItem(
            true,
            true,
            hasUnknamedGeneratorTypeForTopology,
            hasGenerator,
            hasThermalConsumer,
            doesChargingFindSimultaneousDischargingAllowed,
            hasChargingStation,
            hasHeatingRod,
            gridPower,
            householdPower,
            photovoltaicsPower,
            batteryPower,
            wallboxPower,
            heatpumpPower,
            photovoltaicsHeaterPower
        )
    }

    companion object {
        /**
         * Returns the first match only, so duplicate types are ignored.
         */
        private fun List<DevicePowerBalance>.findBalance(type: DevicePowerBalance.Type): DevicePowerBalance? {
            return find { it.type == type }
        }
    }
}
