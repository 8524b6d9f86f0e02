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
    ) : com.zenbetor.mvi.ViewState {

        companion object {
            /**
             * Java form of copy. A set bit in mask keeps the current value of that field: bit 0
             * isLoading, 1 helpVisible, 2 items, 3 message, 4 hasChanges, 5 dialogType; e.g. 62
             * sets only isLoading.
             */
            @JvmStatic
            fun copy(
                state: ViewState,
                isLoading: Boolean,
                helpVisible: Boolean,
                items: List<PvPrioritizationDeviceItem>?,
                message: String?,
                hasChanges: Boolean,
                dialogType: DialogType?,
                mask: Int,
            ): ViewState = ViewState(
                isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
                helpVisible = if (mask and 2 != 0) state.helpVisible else helpVisible,
                items = if (mask and 4 != 0) state.items else items!!,
                message = if (mask and 8 != 0) state.message else message,
                hasChanges = if (mask and 16 != 0) state.hasChanges else hasChanges,
                dialogType = if (mask and 32 != 0) state.dialogType else dialogType,
            )
        }
    }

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
