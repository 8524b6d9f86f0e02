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
}
