/*
 * Namespace object holding the screen's MVI view state; the defaults give an empty room list, no
 * saved-changes message and help hidden.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode

import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize

internal object RoomsWithControlMode {

    /**
     * Parcelable so the whole state can be written to a Bundle and restored with the screen.
     */
    @Parcelize
    data class ScreenState(
        val rooms: List<RoomListItem> = emptyList(),
        val changesSavedMessage: String? = null,
        val showHelp: Boolean = false,
    ) : ViewState, Parcelable
}
