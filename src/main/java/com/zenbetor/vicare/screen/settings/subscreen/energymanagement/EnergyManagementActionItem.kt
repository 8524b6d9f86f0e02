package com.zenbetor.vicare.screen.settings.subscreen.energymanagement

/**
 * What a row of the energy management screen stands for: the view model decides in
 * onActionItemClicked what a click on it does, and matches switch rows by it in toggleSwitchItem.
 * Dry contacts are told apart by their position in the list, charging stations by their id.
 */
sealed class EnergyManagementActionItem {
    object TariffDataUsageItem : EnergyManagementActionItem()

    object HeatpumpItem : EnergyManagementActionItem()

    object SelfConsumptionOptimizationItem : EnergyManagementActionItem()

    object WeatherForecastItem : EnergyManagementActionItem()

    object PvImmersionHeaterItem : EnergyManagementActionItem()

    data class ChargingStationItem(val entityId: String) : EnergyManagementActionItem()

    object OverloadProtectionItem : EnergyManagementActionItem()

    object BatteryItem : EnergyManagementActionItem()

    object BatteryChargingFromTheGridItem : EnergyManagementActionItem()

    data class DryContactItem(val position: Int) : EnergyManagementActionItem()

    object PvPrioritizationItem : EnergyManagementActionItem()
}
