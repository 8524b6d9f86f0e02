/*
 * Adapts a `BatterySettingListener` to a three-argument function by forwarding the feature, entry
 * name and entry value unchanged.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.battery

import unnamed.BatterySettingListener

internal class BatteryDeviceFragmentMapToGroupieItem2(
    private val receiver: BatterySettingListener
) : Function3<BatteryFeature, String, String, Unit> {
    override fun invoke(p1: BatteryFeature, p2: String, p3: String) {
        receiver.onBatterySettingChanged(p1, p2, p3)
    }
}
