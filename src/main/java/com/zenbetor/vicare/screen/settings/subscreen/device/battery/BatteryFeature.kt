package com.zenbetor.vicare.screen.settings.subscreen.device.battery

/**
 * The battery settings shown on the battery screen.
 */
enum class BatteryFeature {
    OPTIMIZED_SELF_CONSUMPTION,
    BATTERY_SLEEP_MODE,
    CYCLIC_LOAD_COMPRESSOR,
    BACKUP_RESERVE_CAPACITY,
}
