package unnamed

import com.zenbetor.vicare.R

/**
 * The explanatory texts of the energy management screen. Callers resolve each description through
 * [stringProvider], which the screen's dependencies build from the app's resource strings.
 */
class EnergyManagementDescriptions(val stringProvider: ResourceStrings2) {

    /** Formats the read-only state labels and plain strings of the rows. */
    val formatter: EnergyManagementStateFormatter = EnergyManagementStateFormatter(stringProvider)

    val selfConsumptionTitle: Lazy<String> = text(R.string.energy_management_self_consumption_optimization)
    val selfConsumptionSubtitle: Lazy<String> = text(R.string.energy_management_self_consumption_optimization_description)
    val tariffDataUsageTitle: Lazy<String> = text(R.string.energy_management_tariff_data_usage)
    val tariffDataUsageSubtitle: Lazy<String> = text(R.string.energy_management_tariff_data_usage_description)
    val batteryFromGridTitle: Lazy<String> = text(R.string.energy_management_battery_charging_from_the_grid)
    val batteryFromGridSubtitle: Lazy<String> = text(R.string.energy_management_battery_charging_from_the_grid_description)

    /** Shown when the tariff subscription is held but no tariff data is configured. */
    val tariffDataHint: Lazy<String> = text(R.string.energy_management_no_active_tariff_description)

    /** Shown when battery optimization is off and cannot be switched. */
    val batteryHint: Lazy<String> = text(R.string.energy_management_battery_deactivated_description)

    val heatpumpTitle: Lazy<String> = text(R.string.energy_management_heat_pump)
    val heatpumpSubtitle: Lazy<String> = text(R.string.energy_management_heat_pump_description)
    val batteryTitle: Lazy<String> = text(R.string.energy_management_battery)
    val pvImmersionHeaterTitle: Lazy<String> = text(R.string.energy_management_pv_immersion_heater)
    val pvImmersionHeaterSubtitle: Lazy<String> = text(R.string.energy_management_pv_immersion_heater_description)
    val dryContactSubtitle: Lazy<String> = text(R.string.energy_management_pv_excess_to_dry_contact_device_description)
    val optimizedDevicesHeader: Lazy<String> = text(R.string.energy_management_optimized_devices)

    val pvPrioritizationTitle: Lazy<String> = text(R.string.energy_management_pv_power_prioritization_title)
    val pvPrioritizationSubtitle: Lazy<String> = text(R.string.energy_management_pv_power_prioritization_description)
    val weatherForecastTitle: Lazy<String> = text(R.string.energy_management_weather_forecast)
    val weatherForecastSubtitle: Lazy<String> = text(R.string.energy_management_weather_forecast_description)
    val weatherForecastDisclaimer: Lazy<String> = text(R.string.energy_management_weather_forecast_disclaimer)
    val extrasHeader: Lazy<String> = text(R.string.energy_management_extras_header)

    val overloadProtectionTitle: Lazy<String> = text(R.string.energy_management_overload_protection)

    /** Resolved on first read, so building the texts does not touch the resources. */
    private fun text(resId: Int): Lazy<String> = lazy { stringProvider.getString(resId) }
}
