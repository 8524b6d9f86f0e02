/*
 * Defines the contract of the assigned-remote-controller screen: the Parcelable state, the user
 * events the view reports, and the starting state. A presenter replaces this state over time, and
 * the screen reads only these fields. The screen matches assignedControllerId against each
 * controller's deviceId. When both dialog flags are set, showError wins in the screen.
 * copyWithDefaults lets callers outside Kotlin rebuild a state with some fields kept through a bit
 * mask.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned

import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.model.RemoteController

import kotlinx.parcelize.Parcelize

import unnamed.BaseScreenView2

interface VentilationAssignedRemoteController {
    companion object {
        /**
         * The start state is loading, with no controllers and no assigned id. No controller row
         * can match until a presenter supplies a list.
         */
        val defaultState = ViewState(
            assignedControllerId = null,
            availableControllers = emptyList(),
            isLoading = true,
            displayConfirmDialog = false,
            showError = false
        )
    }

    /**
     * Each method maps to one control on the screen: the unassign and switch buttons, the confirm
     * dialog's OK or Cancel as true or false, the error dialog's dismiss, and the sheet's close
     * button.
     */
    interface ViewEvents : BaseScreenView2 {
        fun onUnassignClick()
        fun onSwitchClick()
        fun onConfirmationResult(confirmed: Boolean)
        fun onDismissError()
        fun onCloseClick()
    }

    @Parcelize
    data class ViewState(
        val isLoading: Boolean,
        val availableControllers: List<RemoteController>,
        val assignedControllerId: String?,
        val displayConfirmDialog: Boolean,
        val showError: Boolean
    ) : com.zenbetor.mvi.ViewState
    {
        // If bit 1 of the mask is clear, a null availableControllers throws a NullPointerException
        // through the !!. Callers that replace the list must pass a non-null one.
        companion object {
            /**
             * Java form of copy (the decompiled callers' copy with defaults): a set bit in mask keeps the current value
             * of the field at that position of the constructor (bit 0 isLoading, 1 availableControllers,
             * 2 assignedControllerId, 3 displayConfirmDialog, 4 showError); e.g. 14 sets isLoading and showError.
             */
            @JvmStatic
            fun copyWithDefaults(
                state: ViewState,
                isLoading: Boolean,
                availableControllers: List<RemoteController>?,
                assignedControllerId: String?,
                displayConfirmDialog: Boolean,
                showError: Boolean,
                mask: Int,
            ): ViewState = ViewState(
                isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
                availableControllers = if (mask and 2 != 0) state.availableControllers else availableControllers!!,
                assignedControllerId = if (mask and 4 != 0) state.assignedControllerId else assignedControllerId,
                displayConfirmDialog = if (mask and 8 != 0) state.displayConfirmDialog else displayConfirmDialog,
                showError = if (mask and 16 != 0) state.showError else showError,
            )
        }
    }
}
