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
    }
}
