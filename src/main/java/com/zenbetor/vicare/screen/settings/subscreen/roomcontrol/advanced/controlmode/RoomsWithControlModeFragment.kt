/*
 * Hosts the screen that lists rooms with their control mode. It builds a
 * RoomsWithControlModePresenter from the app component's dependencies, then draws
 * ControlModeScreen from the presenter's state and the RoomsControlState view. It also listens for
 * the room selector's fragment result and passes a chosen room on to control-mode navigation.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode

import androidx.compose.runtime.Composable
import unnamed.AppComponent
import unnamed.ControlModeScreen
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.Preconditions5
import unnamed.RoomControlModeResources
import unnamed.RoomTypeLabels
import unnamed.RoomsControlState
import unnamed.RoomsWithControlModePresenter
import unnamed.ScopedViewFragment
import unnamed.requireModel
import unnamed.setResultListener
import androidx.fragment.app.setFragmentResultListener as setResultListener
import unnamed.ControlModeRoomSelectorFragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class RoomsWithControlModeFragment : ScopedViewFragment<RoomsWithControlMode.ScreenState, RoomsControlState>() {
    companion object : ParcelableArgFragmentFactory(1, ::RoomsWithControlModeFragment)

    /**
     * Each dependency goes through Preconditions5.checkNotNull before it is handed to the
     * presenter. The installation model manager is taken from the app component's installation
     * provider here; the gatewayProvider argument is not used.
     */
    override fun createViewModelForInstallation(
        extras: CreationExtras,
        component: AppComponent,
        gatewayProvider: InstallationGatewayProvider,
    ): RoomsWithControlModePresenter {
        val installationModelManager =
            component.installationComponent.installationProvider.installationModelManager
        val initialState = RoomsWithControlMode.ScreenState()
        val installationModel = installationModelManager.requireModel(component)
        val context = component.context
        Preconditions5.checkNotNull(context)
        val resources = RoomControlModeResources(context)
        val labelContext = component.context
        Preconditions5.checkNotNull(labelContext)
        /**
         * The context is read and checked a second time for the labels, on its own path from the
         * resources one.
         */
        val roomTypeLabels = RoomTypeLabels(labelContext, 2)
        val connectionManager = component.connectionManager
        Preconditions5.checkNotNull(connectionManager)
        return RoomsWithControlModePresenter(
            initialState,
            installationModelManager,
            installationModel,
            resources,
            roomTypeLabels,
            connectionManager,
        )
    }

    @Composable
    override fun renderState(data: RoomsWithControlMode.ScreenState, view: RoomsControlState) {
        // This runs on every composition of renderState, so any listener left on this key is
        // cleared first. The new listener is then bound to the current view.
        parentFragmentManager.clearFragmentResultListener("ControlModeRoomSelectorFragment_request")
        val requestKey = "ControlModeRoomSelectorFragment_request"
        // Receives the room chosen in the room selector
        setResultListener(requestKey) { _, bundle ->
            ControlModeRoomSelectorFragment.result(bundle)?.let {
                view.navigateToControlMode(listOf(it))
            }
        }
        ControlModeScreen(data, view, null)
    }
}
