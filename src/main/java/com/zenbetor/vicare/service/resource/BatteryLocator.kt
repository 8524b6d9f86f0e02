/*
 * Maps each Battery.Status to a label string, a battery icon and an optional tint colour for the
 * device settings battery display, with fromStatus as the lookup from the domain status.
 */
package com.zenbetor.vicare.service.resource

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.Battery

/**
 * Only Low and Critical carry a colour; the other states leave colorRes null, so no tint is given
 * for them.
 */
enum class BatteryLocator(
    val nameRes: Int,
    val iconRes: Int,
    val colorRes: Int?,
) {
    Full(
        R.string.screen_src_device_settings_label_zigbee_battery_ok, R.drawable.ic_battery_full,
        null
    ),
    Optimal(
        R.string.screen_src_device_settings_label_zigbee_battery_optimal,
        R.drawable.ic_battery_ok,
        null
    ),
    Low(R.string.screen_src_device_settings_label_zigbee_battery_low,
        R.drawable.ic_battery_low, R.color.orange_90),
    Critical(
        R.string.screen_src_device_settings_label_zigbee_battery_critical,
        R.drawable.ic_battery_critical,
        R.color.red_100
    ),
    Unknown(
        R.string.screen_src_device_settings_label_zigbee_battery_none,
        R.drawable.ic_battery_unknown,
        null
    );

    companion object {
        fun fromStatus(status: Battery.Status): BatteryLocator {
            // This when has no else, so it must name every Battery.Status value to compile.
            return when (status) {
                Battery.Status.Full -> Full
                Battery.Status.Optimal -> Optimal
                Battery.Status.Low -> Low
                Battery.Status.Critical -> Critical
                Battery.Status.Unknown -> Unknown
            }
        }
    }
}
