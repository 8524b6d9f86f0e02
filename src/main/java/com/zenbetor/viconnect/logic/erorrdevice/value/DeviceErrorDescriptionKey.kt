package com.zenbetor.viconnect.logic.erorrdevice.value

/**
 * Device errors that have a description of their own.
 */
enum class DeviceErrorDescriptionKey {
    INVERTER_SAFETY,
    ZIGBEE_DEVICE,
    AIR_PURIFIER_CHECK_DEVICE,
}
