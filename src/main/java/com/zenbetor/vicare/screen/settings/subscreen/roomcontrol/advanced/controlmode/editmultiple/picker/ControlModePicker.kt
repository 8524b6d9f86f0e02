/*
 * Holds the parcelable view state of the control-mode picker: the modes offered, the chosen one
 * (null until picked), whether next is enabled and whether help shows. Every field has a default,
 * so ScreenState() is an empty starting state with next disabled.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker

import android.os.Parcelable
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.RoomControlModeListItem
import kotlinx.parcelize.Parcelize

class ControlModePicker {
    @Parcelize
    data class ScreenState(
        val availableControlModes: List<RoomControlModeListItem> = listOf(),
        val selectedControlMode: RoomControlModeListItem? = null,
        val nextEnabled: Boolean = false,
        val showHelp: Boolean = false,
    ) : Parcelable, ViewState
}
