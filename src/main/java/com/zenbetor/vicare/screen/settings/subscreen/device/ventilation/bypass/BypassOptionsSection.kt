package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass

/**
 * The editable rows of the bypass options. The presenter opens a screen by ordinal, so the order
 * is supply air temperature, room temperature, dynamic regulation level.
 */
enum class BypassOptionsSection {
    SUPPLY_AIR_TEMP,
    ROOM_TEMP,
    DYNAMIC_REGULATION_LEVEL,
}
