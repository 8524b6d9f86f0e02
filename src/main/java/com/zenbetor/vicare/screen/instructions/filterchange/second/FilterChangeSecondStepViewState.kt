/*
 * Holds the immutable, parcelable UI state of the second filter-change step, so it can be saved
 * and restored with the screen.
 */
package com.zenbetor.vicare.screen.instructions.filterchange.second

import com.zenbetor.mvi.ViewState
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterChangeSecondStepViewState(
    val isLoadingInstallation: Boolean,
    val showError: Boolean?,
    val displayInstructions: Boolean,
    val isDeactivatingFilterChangeMode: Boolean,
    val showCancelConfirmationDialog: Boolean,
    val ventilationDeviceType: VentilationDeviceType
) : ViewState {
    /**
     * True when either flag is set; for example, loading false with deactivating true gives true.
     */
    val isBusy: Boolean get() = isLoadingInstallation || isDeactivatingFilterChangeMode
}
