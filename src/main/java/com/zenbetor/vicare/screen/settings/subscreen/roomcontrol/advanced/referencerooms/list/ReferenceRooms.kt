/*
 * Holds the model for the reference-room list screen: four request kinds and a parcelable view
 * state with the circuit, its rooms, an optional info message and help visibility.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list

import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.item.RoomListItem
import kotlinx.parcelize.Parcelize

class ReferenceRooms {
    enum class RequestType {
        Assign, Change, Enable, Disable;
    }

    @Parcelize
    data class ScreenState(
        val circuitId: Int,
        val circuitName: String,
        val vscOptimizationEnabled: Boolean,
        val requestType: RequestType,
        val rooms: List<RoomListItem>,
        val infoMessage: String?,
        val helpVisible: Boolean,
    ) : android.os.Parcelable, ViewState
}
