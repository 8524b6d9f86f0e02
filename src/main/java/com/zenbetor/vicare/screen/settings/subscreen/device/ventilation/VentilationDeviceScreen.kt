/*
 * Parcelable arguments that identify a ventilation device by id, device group and an optional
 * role, so the device screen can receive them.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation

import android.os.Parcelable
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import kotlinx.parcelize.Parcelize

internal class VentilationDeviceScreen {
    @Parcelize
    data class Params(
        val deviceId: String,
        val deviceGroup: DeviceGroup,
        val productRole: DeviceRole?
    ) : Parcelable
}
