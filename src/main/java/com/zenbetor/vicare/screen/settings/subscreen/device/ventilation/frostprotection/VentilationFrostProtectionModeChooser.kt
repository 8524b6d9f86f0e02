/*
 * Contract for the frost protection mode chooser screen: a parcelable state that holds the current
 * mode, the choices and help visibility, plus the listener events that the view sends back.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection

import com.zenbetor.viconnect.logic.installation.value.mode.VentilationFrostProtectionOperatingMode
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

interface VentilationFrostProtectionModeChooser {

    @Parcelize
    data class ViewState(
        val operatingMode: VentilationFrostProtectionOperatingMode?,
        val availableModes: List<FrostProtectionModeData>,
        val isHelpVisible: Boolean,
    ) : com.zenbetor.mvi.ViewState

    interface Listener : BaseScreenView2 {
        fun onBackClicked()
        fun onHelpToggled()
        /**
         * The listener gets the bare operating mode, not the FrostProtectionModeData wrapper that
         * was shown.
         */
        fun onModeSelected(mode: VentilationFrostProtectionOperatingMode)
    }

    companion object {
        /**
         * The starting state has no mode selected, an empty list of choices and help hidden.
         */
        val defaultState: ViewState = ViewState(null, emptyList(), false)
    }
}
