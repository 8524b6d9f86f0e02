/*
 * Holds a parcelable view state recording the selected room type tag, null by default.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selecttype

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class BaseSelectRoomTypeScreen {
    @Parcelize
    data class ViewState(
        val selectedRoomTypeTag: String? = null,
    ) : Parcelable
}
