package com.zenbetor.viconnect.logic.outside

import unnamed.FeaturePattern

/**
 * The device and feature the outside temperature is read from, and whether that sensor belongs
 * to the system or to the heating.
 */
data class OutsideTemperatureSource(
    @JvmField val deviceId: String,
    @JvmField val feature: FeaturePattern<*>,
    @JvmField val sensorOrigin: SensorOrigin
) {

    enum class SensorOrigin {
        SYSTEM,
        HEATING
    }
}
