/*
 * Defines the parcelable state for room selection: Device pairs a device id with an optional room
 * and is passed between screens, while ViewState holds the chosen target room next to optional
 * device and room ids and changes only through copies.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom

import android.os.Parcelable

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list.SelectRoomModel
import com.zenbetor.viconnect.logic.installation.model.RoomId

import kotlinx.parcelize.Parcelize

class SelectRoomScreen {

    /**
     * Parcelable, so it can be stored as a navigation argument; roomId defaults to null.
     */
    @Parcelize
    data class Device(
        val deviceId: String,
        val roomId: RoomId? = null
    ) : Parcelable

    @Parcelize
    data class ViewState(

        // selected room
        val targetRoom: SelectRoomModel? = null,
        val deviceId: String? = null,
        val roomId: RoomId? = null
    ) : Parcelable {
        /**
         * Returns a new state with only targetRoom replaced; passing null clears the selection.
         */
        fun withTargetRoom(targetRoom: SelectRoomModel?) = copy(targetRoom = targetRoom)

        companion object {
            /**
             * withTargetRoom called on the given state (the presenter's static form).
             */
            @JvmStatic
            fun withTargetRoom(viewState: ViewState, targetRoom: SelectRoomModel?) = viewState.withTargetRoom(targetRoom)
        }
    }
}
