package com.zenbetor.vicare.screen.settings.subscreen.fullpotential

import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize

object ActivateFullPotentialSettings {

    /**
     * State for [ActivateFullPotentialSettingsFragment].
     *
     * @param isEnabled Whether full potential mode is enabled.
     */
    @Parcelize
    data class ScreenState(
        val isLoading: Boolean,
        val isEnabled: Boolean,
        val showTurnOffConfirmation: Boolean,
        val showError: Boolean,
    ) : ViewState
}
