/*
 * Hosts the screen for assigning a ventilation remote controller. The base fragment hands each
 * state and its action sink to the Compose screen in renderState. createViewModelForInstallation
 * builds an AssignRemoteControllerPresenter that starts from INITIAL_STATE. It is given the active
 * installation's model manager, the model that manager requires, device labels built from app
 * resources, and the connection manager.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign

import androidx.compose.runtime.Composable

import com.zenbetor.mvi.StateViewModel

import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.DeviceLabels
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import unnamed.requireModel
import androidx.lifecycle.viewmodel.CreationExtras

class VentilationAssignRemoteControllerFragment : ScopedViewFragment<VentilationAssignRemoteController.ViewState,
        VentilationAssignRemoteController.ViewActions>() {

    @Composable
    override fun renderState(
        state: VentilationAssignRemoteController.ViewState,
        events: VentilationAssignRemoteController.ViewActions
    ) {
        VentilationAssignRemoteControllerScreen(state, events)
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        activeInstallationScope: InstallationGatewayProvider
    ): StateViewModel<VentilationAssignRemoteController.ViewState> {
        // The manager is read once, so both presenter arguments come from the same installation
        // scope.
        val installationModelManager = activeInstallationScope.installationModelManager
        return AssignRemoteControllerPresenter(
            VentilationAssignRemoteController.INITIAL_STATE,
            installationModelManager,
            installationModelManager.requireModel(appComponent),
            DeviceLabels(appComponent.resources),
            appComponent.connectionManager
        )
    }

    /**
     * Instances are created through this factory from the constructor reference, together with the
     * argument 1.
     */
    companion object : ParcelableArgFragmentFactory(1, ::VentilationAssignRemoteControllerFragment)
}
