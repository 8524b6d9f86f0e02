/*
 * Declares the contract for the control-unit list screen: a listener for back, navigate-up and row
 * selection, a parcelable row item, and a view state whose two lists become separate sections on
 * screen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

interface PowerLimitationControlUnits {

    interface Listener : BaseScreenView2 {
        fun onBack()

        /**
         * Receives the ski of the tapped row from either list, so the receiver cannot tell which
         * section the row was in.
         */
        fun onControlUnitSelected(ski: String)
        fun navigateUp()
    }

    @Parcelize
    data class ControlUnitItem(
        val title: String,
        val ski: String,
    ) : Parcelable

    @Parcelize
    data class ViewState(
        val availableControlUnits: List<ControlUnitItem>,
        val pairedDevices: List<ControlUnitItem>,
    ) : com.zenbetor.mvi.ViewState

    companion object {

        val empty: ViewState = ViewState(
            availableControlUnits = emptyList(),
            pairedDevices = emptyList()
        )
    }
}
