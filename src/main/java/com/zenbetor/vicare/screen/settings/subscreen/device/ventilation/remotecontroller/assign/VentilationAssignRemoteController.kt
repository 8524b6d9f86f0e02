/*
 * Defines the contract for the screen that assigns a ventilation remote controller. It holds a
 * parcelable ViewState, the presenter-side ViewActions, the Listener callbacks from the UI, and a
 * default starting state. The selected and assigned controller ids are kept apart, so the user's
 * current pick can differ from the controller that is actually assigned.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign

import androidx.annotation.StringRes

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.model.RemoteController

import kotlinx.parcelize.Parcelize

import unnamed.BaseScreenView

interface VentilationAssignRemoteController {

    @Parcelize
    data class ViewState(
        val isLoading: Boolean,
        @StringRes val titleTextRes: Int,
        @StringRes val buttonTextRes: Int,
        val availableControllers: List<RemoteController>,
        val selectedControllerId: String?,
        val assignedControllerId: String?,
        val showError: Boolean,
    ) : com.zenbetor.mvi.ViewState

    interface ViewActions : BaseScreenView {
        fun selectController(controllerId: String)
        fun assign()
        fun unassign()
        fun close()
        fun goBack()
    }

    /**
     * Screen callbacks the content and the top bar hand to the presenter.
     */
    interface Listener {
        fun onControllerSelected(componentId: String)
        fun onErrorCloseClick()
        fun onAssignOrSwitchClicked()
        fun onAddComponentClick()
        fun navigateUp()
    }

    companion object Defaults {

        /**
         * The screen opens in loading mode with no controllers, no selection and no assigned
         * controller, using the unassigned title and the assign button label, and with no error
         * shown.
         */
        val INITIAL_STATE =
            ViewState(
                isLoading = true,
                titleTextRes = R.string.screen_assignRemoteControl_title_unassigned,
                buttonTextRes = R.string.screen_assignRemoteControl_assign_button,
                availableControllers = emptyList(),
                selectedControllerId = null,
                assignedControllerId = null,
                showError = false)
    }
}
