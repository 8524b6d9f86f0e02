package com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.powerselection

import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import kotlinx.parcelize.Parcelize

class AirConditioningPowerSelection {
    @Parcelize
    data class ViewState(
        val current: Int,
        val constraints: IntConstraints,
        val isLoading: Boolean,
        val showHelp: Boolean,
        val showError: Boolean
    ) : com.zenbetor.mvi.ViewState {
        /**
         * Computed on first read only. They are declared outside the constructor, so they are not
         * part of equals, copy or the parcel.
         */
        val lazyStatusText = lazy { constraints.toString(current) }
        val lazyHelpText = lazy { constraints.helpText() }
        val lazyErrorText = lazy { constraints.errorText(current) }

        companion object {

            /**
             * Java form of copy, as its callers pass it (no constraints argument): a set bit in mask
             * keeps the current value of that field: bit 0 current, 1 constraints (always kept),
             * 2 isLoading, 3 showHelp, 4 showError; e.g. 11 sets only isLoading and showError.
             */
            @JvmStatic
            fun copyWithDefaults(
                state: ViewState,
                current: Int,
                isLoading: Boolean,
                showHelp: Boolean,
                showError: Boolean,
                mask: Int,
            ): ViewState = ViewState(
                current = if (mask and 1 != 0) state.current else current,
                constraints = state.constraints,
                isLoading = if (mask and 4 != 0) state.isLoading else isLoading,
                showHelp = if (mask and 8 != 0) state.showHelp else showHelp,
                showError = if (mask and 16 != 0) state.showError else showError,
            )
        }
    }
}
