/*
 * Ties a material detail to a device and its gateway, treating an empty string or "-" as a missing
 * name or serial.
 */
package com.zenbetor.viconnect.logic.materials.model

import java.io.Serializable

/**
 * Device Materials
 * @property deviceSerialNumber - Serial Number of the device
 */
data class DeviceMaterialName(
    val materialDetail: MaterialDetail,
    val deviceId: String,
    val deviceSerialNumber: String,
    val gatewaySerialNumber: String
) : Serializable {
    fun hasMaterialName(): Boolean = materialDetail.name.isNotEmpty() && materialDetail.name != "-"

    fun hasDeviceSerialNumber(): Boolean = deviceSerialNumber.isNotEmpty() && deviceSerialNumber != "-"

    /**
     * The given name only fills a missing one: a name of "-" is replaced, while "Pump" keeps this
     * instance unchanged.
     */
    fun withMaterialName(name: String): DeviceMaterialName {
        val material = when {
            hasMaterialName() -> this
            else -> null
        }
        return when (material) {
            null -> copy(materialDetail = materialDetail.withName(name))
            else -> this
        }
    }
}
