/*
 * Hosts the leakage sensor list as a fragment. The base fragment supplies a view state and
 * callbacks, and renderState passes them unchanged to the Compose screen.
 * createViewModelForInstallation builds the view model from the list's initial state, the
 * installation model manager, the model that manager yields and the app's connection manager.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list

import androidx.compose.runtime.Composable
import unnamed.AppComponent
import unnamed.ParcelableArgFragmentFactory
import unnamed.InstallationGatewayProvider
import unnamed.ScopedViewFragment
import unnamed.requireModel
import androidx.lifecycle.viewmodel.CreationExtras

class LeakageSensorListFragment :
    ScopedViewFragment<LeakageSensorList.ViewState, LeakageSensorList.ScreenCallbacks>() {
    companion object : ParcelableArgFragmentFactory(1, ::LeakageSensorListFragment)

    @Composable
    override fun renderState(
        parcelableViewState: LeakageSensorList.ViewState,
        screenCallbacks: LeakageSensorList.ScreenCallbacks
    ) {
        LeakageSensorListScreen(
            state = parcelableViewState,
            callbacks = screenCallbacks
        )
    }

    override fun createViewModelForInstallation(
        creationExtras: CreationExtras,
        appComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider
    ) = run {
        val initialState = LeakageSensorList.initialState
        // The same manager goes into the view model twice: once as itself, and once through
        // requireModel with the app component to produce the model.
        val installationManager = installationGatewayProvider.installationModelManager
        LeakageSensorListViewModel(
            initialState,
            installationManager,
            installationManager.requireModel(appComponent),
            appComponent.connectionManager
        )
    }
}
