/*
 * Hosts the fuel storage level screen. renderState draws FuelLevelScreen from each ViewState and
 * the Listener. createViewModelForInstallation builds the FuelLevelViewModel that produces those
 * states. It passes that view model the installation's model manager, the model that requireModel
 * takes from that manager, and the app's connection manager.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ScopedViewFragment
import unnamed.requireModel
import unnamed.setupSharedElementTransition

class FuelLevelFragment : ScopedViewFragment<FuelLevel.ViewState, FuelLevel.Listener>() {
    @Composable
    override fun renderState(
        state: FuelLevel.ViewState,
        listener: FuelLevel.Listener,
    ) {
        FuelLevelScreen(state, listener, currentComposer, 0)

        // Runs once when the screen enters the composition
        LaunchedEffect(Unit) {
            // LaunchedEffect is keyed on Unit, so new states that recompose renderState do not
            // start this setup again.
            setupSharedElementTransition(this@FuelLevelFragment)
        }
    }

    override fun createViewModelForInstallation(
        savedStateOwner: CreationExtras,
        appComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider,
    ): StateViewModel<FuelLevel.ViewState> {
        // Read once, so the view model and requireModel get the same manager.
        val installationModelManager = installationGatewayProvider.installationModelManager
        return FuelLevelViewModel(
            installationModelManager,
            requireModel(installationModelManager, appComponent),
            appComponent.connectionManager
        )
    }
}
