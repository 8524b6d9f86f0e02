package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit

import kotlinx.parcelize.Parcelize

class AssignVentilationUnit {
    /**
     * A null ventilationUnit, confirmationDialog or externalNavActionId means that part is absent
     * from this state.
     */
    @Parcelize
    data class ViewState(
        val isLoading: Boolean,
        val ventilationUnit: VentilationUnit?,
        val unitAssigned: Boolean,
        val confirmationDialog: VentilationUnitAssignmentConfirmationDialog?,
        val showAssignLater: Boolean,
        val showError: Boolean,
        val externalNavActionId: Int?,
    ) : com.zenbetor.mvi.ViewState
    {
        companion object {
            /**
             * Java form of copy (the decompiled callers' copy with defaults): a set bit in mask keeps the current value
             * of the field at that position of the constructor (bit 0 isLoading, 1 ventilationUnit, 2 unitAssigned,
             * 3 confirmationDialog, 4 showAssignLater, 5 showError, 6 externalNavActionId); e.g. 126 sets only isLoading.
             */
            @JvmStatic
            fun copyWithDefaults(
                state: ViewState,
                isLoading: Boolean,
                ventilationUnit: VentilationUnit?,
                unitAssigned: Boolean,
                confirmationDialog: VentilationUnitAssignmentConfirmationDialog?,
                showAssignLater: Boolean,
                showError: Boolean,
                externalNavActionId: Int?,
                mask: Int,
            ): ViewState = ViewState(
                isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
                ventilationUnit = if (mask and 2 != 0) state.ventilationUnit else ventilationUnit,
                unitAssigned = if (mask and 4 != 0) state.unitAssigned else unitAssigned,
                confirmationDialog = if (mask and 8 != 0) state.confirmationDialog else confirmationDialog,
                showAssignLater = if (mask and 16 != 0) state.showAssignLater else showAssignLater,
                showError = if (mask and 32 != 0) state.showError else showError,
                externalNavActionId = if (mask and 64 != 0) state.externalNavActionId else externalNavActionId,
            )
        }
    }
}
