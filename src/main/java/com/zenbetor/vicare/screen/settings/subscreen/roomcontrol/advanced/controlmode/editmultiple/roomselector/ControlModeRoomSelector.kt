/*
 * Holds one screen state for choosing rooms for a room control operating mode: the mode and its
 * label, available and unavailable rooms, a Set of chosen rooms that cannot hold duplicates, and
 * flags for save, messages, progress, success and an optional error.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector

import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomListItem
import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode
import kotlinx.parcelize.Parcelize

sealed class ControlModeRoomSelector {
    /**
     * Parcelize generates the Parcelable code for this state.
     */
    @Parcelize
    data class ScreenState(
        val selectedControlMode: RoomControlOperatingMode,
        val selectedControlModeLabel: String,
        val availableRooms: List<RoomListItem>,
        val unavailableRooms: List<RoomListItem>,
        val selectedRooms: Set<RoomListItem>,
        val saveEnabled: Boolean,
        val showRoomUnavailableMessage: Boolean,
        val showRoomAlreadySelectedMessage: Boolean,
        val showProgress: Boolean,
        val returnSuccessResult: Boolean,
        val error: String?
    ) : Parcelable, ViewState
}
