/*
 * Holds the Parcelable view state for choosing minimum and maximum ventilation levels in automatic
 * mode. The state covers the selected levels, the lists of levels on offer, loading, three dialog
 * flags and whether saving is enabled. Because it is Parcelable, the state can be saved and
 * restored.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class VentilationAutomaticModeLevelsChooser {

    @Parcelize
    data class ViewState(
        val isLoading: Boolean,
        val selectedMinLevel: VentilationLevel?,
        val selectedMaxLevel: VentilationLevel?,
        val availableMinLevels: List<VentilationLevel>,
        val availableMaxLevels: List<VentilationLevel>,
        val isInvalidLevelDialogShown: Boolean,
        val isResetDialogShown: Boolean,
        val isErrorDialogShown: Boolean,
        val isSaveButtonEnabled: Boolean,
    ) : com.zenbetor.mvi.ViewState, Parcelable {
        companion object {
            /**
             * The starting state has nothing selected, empty level lists, every dialog hidden,
             * save disabled and no loading.
             */
            val DEFAULT = ViewState(
                isLoading = false,
                selectedMinLevel = null,
                selectedMaxLevel = null,
                availableMinLevels = emptyList(),
                availableMaxLevels = emptyList(),
                isInvalidLevelDialogShown = false,
                isResetDialogShown = false,
                isErrorDialogShown = false,
                isSaveButtonEnabled = false,
            )
        }
    }

}
