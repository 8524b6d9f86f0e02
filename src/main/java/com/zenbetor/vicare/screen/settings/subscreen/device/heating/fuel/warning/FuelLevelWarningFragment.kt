/*
 * Hosts the fuel level warning screen. renderState draws FuelLevelWarningScreen from the state and
 * listener. createViewModelForInstallation builds the FuelLevelWarningPresenter that serves as its
 * view model. It passes the presenter a ViewIntent.ValueEvent on a saved state handle, the
 * installation's model manager and required model, and the app's clock scheduler and connection
 * manager.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning

import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ScopedViewFragment
import unnamed.requireModel

class FuelLevelWarningFragment : ScopedViewFragment<FuelLevelWarning.ViewState, FuelLevelWarning.Listener>() {
    @Composable
    override fun renderState(
        state: FuelLevelWarning.ViewState,
        listener: FuelLevelWarning.Listener,
    ) {
        FuelLevelWarningScreen(state, listener)
    }

    override fun createViewModelForInstallation(
        savedStateOwner: CreationExtras,
        appComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider
    ): StateViewModel<FuelLevelWarning.ViewState> {
        // The handle is built from the creation extras, so values stored in it can be restored
        // when the view model is recreated.
        val intentFactory = ViewIntent.ValueEvent(savedStateOwner.createSavedStateHandle())
        val installationModelManager = installationGatewayProvider.installationModelManager

        return FuelLevelWarningPresenter(
            intentFactory,
            installationModelManager,
            requireModel(installationModelManager, appComponent),
            appComponent.clockScheduler,
            appComponent.connectionManager
        )
    }
}
