/*
 * Holds the parcelable state of the display orientation screen: the device id, an orientation tag
 * and the selected mode, so it survives save and restore.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.etrv.displayorientation

import android.os.Parcelable
import com.zenbetor.viconnect.logic.installation.value.mode.DisplayOrientationMode
import kotlinx.parcelize.Parcelize

object ZigbeeDisplayOrientationScreen {
    @Parcelize
    data class ViewState(
        val deviceId: String,
        val displayOrientationTag: String,
        val selectedMode: DisplayOrientationMode
    ) : Parcelable
}
