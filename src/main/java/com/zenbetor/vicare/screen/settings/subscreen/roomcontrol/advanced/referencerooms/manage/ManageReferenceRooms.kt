/*
 * Holds the navigation arguments and the parcelable view state for the reference-room management
 * screen. The fragment copies circuitId and requestType from Args into the first ScreenState,
 * which it then hands to the presenter as its starting state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage

import android.os.Parcelable

import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRooms
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.item.RoomListItem
import com.zenbetor.viconnect.logic.installation.model.RoomId

import kotlinx.parcelize.Parcelize

object ManageReferenceRooms {
    @Parcelize
    data class Args(
        val circuitId: Int,
        val requestType: ReferenceRooms.RequestType
    ) : Parcelable

    /**
     * ScreenState is Parcelable so it can be written into a Bundle; changedRooms is a Set, so the
     * same RoomId appears in it at most once.
     */
    @Parcelize
    data class ScreenState(
        val circuitId: Int,
        val requestType: ReferenceRooms.RequestType,
        val circuitName: String,
        val rooms: List<RoomListItem>,
        val changedRooms: Set<RoomId>,
        val isLoading: Boolean,
        val circuitHelpVisible: Boolean,
        val returnSuccessResult: Boolean,
        val error: String?,
    ) : Parcelable, ViewState
}
