/*
 * Bundles outside-temperature state, history and an optional sensor, defaulting to Pending, the
 * default history and no sensor; DEFAULT is one such all-default instance.
 */
package com.zenbetor.viconnect.logic.outside

import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor
import unnamed.TemperatureHistory

data class TemperatureData(
    val state: OutsideTemperatureManager.State = OutsideTemperatureManager.State.Pending,
    val history: TemperatureHistory = TemperatureHistory.DEFAULT,
    val sensor: CopyableSensor? = null
) {
    companion object {
        val DEFAULT = TemperatureData()
    }
}
