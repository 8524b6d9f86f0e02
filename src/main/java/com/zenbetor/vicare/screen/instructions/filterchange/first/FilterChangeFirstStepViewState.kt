package com.zenbetor.vicare.screen.instructions.filterchange.first

import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterChangeFirstStepViewState(
    val isLoadingInstallation: Boolean,
    val isActivatingFilterChangeMode: Boolean,
    val showError: Boolean?,
    val ventilationDeviceType: VentilationDeviceType
) : ViewState {

    /**
     * True while the installation loads, while filter change mode is being activated, or both.
     */
    val isBusy: Boolean
        get() = isLoadingInstallation || isActivatingFilterChangeMode

    companion object {
        /**
         * Java form of copy, in the argument list its decompiled caller writes (MultiActionFunction2): a set
         * bit in mask keeps the current value of the field at that position of the constructor (bit 0
         * isLoadingInstallation, 1 isActivatingFilterChangeMode, 2 showError, 3 ventilationDeviceType, which the
         * argument list lacks and which always keeps its value); e.g. 11 sets only showError.
         */
        @JvmStatic
        fun copyOf(
            state: FilterChangeFirstStepViewState,
            isLoadingInstallation: Boolean,
            isActivatingFilterChangeMode: Boolean,
            showError: Boolean?,
            mask: Int,
        ): FilterChangeFirstStepViewState = FilterChangeFirstStepViewState(
            isLoadingInstallation = if (mask and 1 != 0) state.isLoadingInstallation else isLoadingInstallation,
            isActivatingFilterChangeMode = if (mask and 2 != 0) state.isActivatingFilterChangeMode else isActivatingFilterChangeMode,
            showError = if (mask and 4 != 0) state.showError else showError,
            ventilationDeviceType = state.ventilationDeviceType,
        )
    }
}
