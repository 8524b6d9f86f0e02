package com.zenbetor.vicare.screen.settings.subscreen.energymanagement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a row of the energy management screen stands for: the view model decides in
 * onActionItemClicked what a click on it does, and matches switch rows by it in toggleSwitchItem.
 * Dry contacts are told apart by their position in the list, charging stations by their id.
 * Parcelable, since the rows of the screen's view state carry it.
 */
sealed class EnergyManagementActionItem : Parcelable {
    @Parcelize
    object TariffDataUsageItem : EnergyManagementActionItem()

    @Parcelize
    object HeatpumpItem : EnergyManagementActionItem()

    @Parcelize
    object SelfConsumptionOptimizationItem : EnergyManagementActionItem()

    @Parcelize
    object WeatherForecastItem : EnergyManagementActionItem()

    @Parcelize
    object PvImmersionHeaterItem : EnergyManagementActionItem()

    @Parcelize
    data class ChargingStationItem(val entityId: String) : EnergyManagementActionItem()

    @Parcelize
    object OverloadProtectionItem : EnergyManagementActionItem()

    @Parcelize
    object BatteryItem : EnergyManagementActionItem()

    @Parcelize
    object BatteryChargingFromTheGridItem : EnergyManagementActionItem()

    @Parcelize
    data class DryContactItem(val position: Int) : EnergyManagementActionItem()

    @Parcelize
    object PvPrioritizationItem : EnergyManagementActionItem()
}
