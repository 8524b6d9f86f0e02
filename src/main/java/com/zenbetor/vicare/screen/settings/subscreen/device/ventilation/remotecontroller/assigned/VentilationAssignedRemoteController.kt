package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.model.RemoteController

import kotlinx.parcelize.Parcelize

import unnamed.BaseScreenView2

interface VentilationAssignedRemoteController {
    companion object {
        /**
         * State shown before the presenter has loaded: spinner on, empty list, no assigned
         * controller and no dialogs.
         */
        val defaultState = ViewState(
            assignedControllerId = null,
            availableControllers = emptyList(),
            isLoading = true,
            displayConfirmDialog = false,
            showError = false
        )
    }

    interface ViewEvents : BaseScreenView2 {
        fun onUnassignClick()
        fun onSwitchClick()
        fun onConfirmationResult(confirmed: Boolean)
        fun onDismissError()
        fun onCloseClick()
    }

    /**
     * Parcelable so the state survives being saved and restored. Every field, including
     * RemoteController, must stay parcelable.
     */
    @Parcelize
    data class ViewState(
        val isLoading: Boolean,
        val availableControllers: List<RemoteController>,
        val assignedControllerId: String?,
        val displayConfirmDialog: Boolean,
        val showError: Boolean
    ) : com.zenbetor.mvi.ViewState
}
