package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit

import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPrioritizationDeviceItem
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

interface PvPowerPrioritizationEdit {

    /**
     * Parcelized so the state can be saved and restored. items is the order being edited;
     * hasChanges is true once it differs from the saved order; message is the snackbar text and
     * dialogType the open dialog (null: none).
     */
    @Parcelize
    data class ViewState(
        @JvmField val isLoading: Boolean,
        @JvmField val helpVisible: Boolean,
        @JvmField val items: List<PvPrioritizationDeviceItem>,
        @JvmField val message: String?,
        @JvmField val hasChanges: Boolean,
        @JvmField val dialogType: DialogType?,
    ) : com.zenbetor.mvi.ViewState

    /**
     * DataLoss asks before leaving with unsaved changes; the other two report a failed save or a
     * failed restore of the default order.
     */
    enum class DialogType {
        DataLoss,
        SaveError,
        RestoreError,
    }

    interface Listener : BaseScreenView2 {
        fun moveItemUp(position: Int)
        fun moveItemDown(position: Int)
        fun onSaveClicked()
        fun onRestoreDefaultsClicked()
        fun onBack()
        fun onExitConfirmed()
        fun onDialogCancelled()
        fun clearDialog()
        fun showHelp()
        fun onHelpDismissed()
    }

    companion object {
        /**
         * Starting state: not loading, help hidden, no devices, no message, no changes, no dialog.
         */
        val initialState: ViewState = ViewState(
            isLoading = false,
            helpVisible = false,
            items = emptyList(),
            message = null,
            hasChanges = false,
            dialogType = null,
        )
    }
}
