/*
 * The power-limitation connection screen's contract: its parcelable state, the clicks its view
 * reports, and an empty starting state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

interface PowerLimitationConnection {
    @Parcelize
    data class ViewState(
        val title: String,
        val controlledDevices: List<ControlledDeviceItem>
    ) : com.zenbetor.mvi.ViewState

    @Parcelize
    data class ControlledDeviceItem(
        val title: String,
    ) : Parcelable

    interface Listener : BaseScreenView2 {
        fun onBackClicked()
        fun onControlUnitPairingClicked()
        fun onSystemIdentificationDataClicked()
        fun navigateUp()
    }

    companion object {
        /**
         * Blank title and no devices. The fragment passes this to the presenter as the initial
         * state, and with an empty list the screen leaves out the controlled-devices section.
         */
        val EMPTY = ViewState(
            title = "",
            controlledDevices = emptyList(),
        )
    }
}
