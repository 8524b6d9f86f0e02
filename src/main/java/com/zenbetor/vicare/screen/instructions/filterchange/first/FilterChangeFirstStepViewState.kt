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
}
