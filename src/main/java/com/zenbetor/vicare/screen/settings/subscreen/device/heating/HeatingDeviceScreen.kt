/*
 * Holds the Parcelable arguments for the heating device settings screen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.heating

import android.os.Parcelable

import com.zenbetor.viconnect.logic.installation.value.device.DeviceBrandRole
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole

import kotlinx.parcelize.Parcelize

internal class HeatingDeviceScreen {

    @Parcelize
    data class Params(

        val deviceId: String,

        val deviceGroup: DeviceGroup,

        val deviceBrand: DeviceBrandRole?,

        val productRole: DeviceRole?,

        ) : Parcelable
}
