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
    ) : ViewState {

        companion object {
            /**
             * Java form of copy. A set bit in mask keeps the current value of that field: bit 0
             * isLoading, 1 isEnabled, 2 showTurnOffConfirmation, 3 showError; e.g. 6 keeps
             * isEnabled and showTurnOffConfirmation.
             */
            @JvmStatic
            fun copy(
                state: ScreenState,
                isLoading: Boolean,
                isEnabled: Boolean,
                showTurnOffConfirmation: Boolean,
                showError: Boolean,
                mask: Int,
            ): ScreenState = ScreenState(
                isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
                isEnabled = if (mask and 2 != 0) state.isEnabled else isEnabled,
                showTurnOffConfirmation = if (mask and 4 != 0) state.showTurnOffConfirmation else showTurnOffConfirmation,
                showError = if (mask and 8 != 0) state.showError else showError,
            )
        }
    }
}
