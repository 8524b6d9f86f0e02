/*
 * Defines the immutable, parcelable screen state for choosing a room's control mode, nested in
 * SelectControlMode and implementing the MVI ViewState type.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode

import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.installation.model.RoomId
import kotlinx.parcelize.Parcelize

class SelectControlMode {

    /**
     * Both selectedControlMode and error may be null.
     */
    @Parcelize
    data class ScreenState(
        val roomId: RoomId,
        val roomName: String,
        val showProgress: Boolean,
        val availableControlModes: List<RoomControlModeListItem>,
        val selectedControlMode: RoomControlModeListItem?,
        val saveActive: Boolean,
        val showHelp: Boolean,
        val error: String?
    ) : ViewState
}
