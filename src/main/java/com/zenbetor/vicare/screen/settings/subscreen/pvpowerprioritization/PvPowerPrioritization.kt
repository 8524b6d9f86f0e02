/*
 * Defines the contract for the PV power prioritization screen: a parcelable state with help
 * visibility, device rows and an optional device help sheet, plus the callbacks the view raises.
 */
package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization

import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

interface PvPowerPrioritization {

    @Parcelize
    data class ViewState(
        val showHelp: Boolean,
        val deviceList: List<PvPrioritizationDeviceItem>,
        val bottomSheet: PvPowerPrioritizationBottomSheet?,
    ) : com.zenbetor.mvi.ViewState

    interface Listener : BaseScreenView2 {
        fun onEditPrioritizationClicked()
        fun onHelpClicked()
        fun onHelpDismissed()
        fun onDeviceHelpDismissed()
        fun onDeviceInfoClicked(connectionId: String)
        fun onBackClicked()
    }

    companion object {
        /**
         * Blank state with help hidden, no device rows and no device sheet open.
         */
        val emptyViewState: ViewState = ViewState(
            showHelp = false,
            deviceList = emptyList(),
            bottomSheet = null,
        )
    }
}
