/*
 * Parcelable wrapper holding the id of an assigned device.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssignedDeviceData(
        val deviceId: String
) : Parcelable
