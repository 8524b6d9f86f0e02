/*
 * Turns a leakage sensor's battery state into a UI state that pairs a label string with a battery
 * icon. Icons are shared between states: Excellent and VeryGood both use the full icon, so only
 * the label tells them apart.
 */
package com.zenbetor.vicare.service.resource

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.LeakageSensorModel

class LeakageSensorLocator(private val resources: Resources) {

    enum class BatteryUiState(
        @StringRes val nameRes: Int,
        @DrawableRes val iconRes: Int,
    ) {
        Excellent(R.string.bluetooth_device_battery_level_excellent,
            R.drawable.ic_battery_full),
        VeryGood(R.string.bluetooth_device_battery_level_very_good,
            R.drawable.ic_battery_full),
        Good(R.string.bluetooth_device_battery_level_good,
            R.drawable.ic_battery_ok),
        Low(R.string.bluetooth_device_battery_level_low,
            R.drawable.ic_battery_low),
        Critical(R.string.bluetooth_device_battery_level_critical,
            R.drawable.ic_battery_critical);
    }

    companion object {
        fun fromBatteryState(state: LeakageSensorModel.BatteryState): BatteryUiState {
            // Every BatteryState other than the four named here goes through else and shows as
            // Critical, so a state added to BatteryState raises no compile error here.
            return when (state) {
                LeakageSensorModel.BatteryState.Excellent -> BatteryUiState.Excellent
                LeakageSensorModel.BatteryState.VeryGood -> BatteryUiState.VeryGood
                LeakageSensorModel.BatteryState.Good -> BatteryUiState.Good
                LeakageSensorModel.BatteryState.Low -> BatteryUiState.Low
                else -> BatteryUiState.Critical
            }
        }
    }
}
