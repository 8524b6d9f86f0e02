/*
 * Hosts the screen that shows the currently assigned ventilation remote controller. Each state and
 * its events are handed to VentilationAssignedRemoteControllerScreen. The view model is a
 * VentilationAssignedRemoteControllerPresenter that starts from defaultState, which means loading
 * with an empty controller list. It is given the installation's model manager, the model that
 * manager requires, device labels from app resources, and the connection manager.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned

import androidx.compose.runtime.Composable

import com.zenbetor.mvi.StateViewModel

import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.DeviceLabels
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import unnamed.requireModel
import androidx.lifecycle.viewmodel.CreationExtras

class VentilationAssignedRemoteControllerFragment : ScopedViewFragment<VentilationAssignedRemoteController.ViewState,
        VentilationAssignedRemoteController.ViewEvents>() {

    @Composable
    override fun renderState(
        state: VentilationAssignedRemoteController.ViewState,
        events: VentilationAssignedRemoteController.ViewEvents
    ) {
        VentilationAssignedRemoteControllerScreen(state, events)
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        activeInstallationScope: InstallationGatewayProvider
    ): StateViewModel<VentilationAssignedRemoteController.ViewState> {
        // The manager is read once, so the presenter and the required model come from the same
        // installation scope.
        val installationModelManager = activeInstallationScope.installationModelManager
        return VentilationAssignedRemoteControllerPresenter(
            VentilationAssignedRemoteController.defaultState,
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
    companion object : ParcelableArgFragmentFactory(1, ::VentilationAssignedRemoteControllerFragment)
}
