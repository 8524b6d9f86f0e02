/*
 * Builds the rename screen for one leakage sensor. createViewModelForInstallation makes a
 * ChangeNameViewModel from a saved-state store, the installation model manager, the navigation and
 * connection managers, and the sensor index read from the fragment's IntArg argument. Each emitted
 * state is drawn by LeakageSensorChangeNameScreen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename

import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import com.zenbetor.mvi.IntArg
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class LeakageSensorChangeNameFragment :
    ScopedViewFragment<LeakageSensorChangeName.ViewState, LeakageSensorChangeName.ChangeNameActions>() {

    /**
     * The sensor index is lazy, so the argument is read the first time the view model is built.
     */
    private val sensorIndex by lazy { getArgument<IntArg>(this).value }

    companion object : ParcelableArgFragmentFactory(0, ::LeakageSensorChangeNameFragment)

    @Composable
    override fun renderState(
        state: LeakageSensorChangeName.ViewState,
        listener: LeakageSensorChangeName.ChangeNameActions
    ) {
        LeakageSensorChangeNameScreen(state, listener)
    }

    override fun createViewModelForInstallation(
        savedState: CreationExtras,
        scope: AppComponent,
        provider: InstallationGatewayProvider
    ): StateViewModel<LeakageSensorChangeName.ViewState> {
        // A SavedStateHandle is made from the CreationExtras and wrapped in
        // ViewIntent.ValueIntent. createSavedStateHandle needs the extras to carry the saved-state
        // registry owner and the view-model store owner, and it throws otherwise.
        val stateStore = ViewIntent.ValueIntent(savedState.createSavedStateHandle())
        val leakageSensorIndex = sensorIndex
        val installationModelManager = provider.getInstallationModelManager()
        // The argument order must match ChangeNameViewModel's constructor. The sensor index tells
        // it which leakage sensor to rename.
        return ChangeNameViewModel(
            stateStore,
            installationModelManager,
            scope.navigationManager,
            leakageSensorIndex,
            scope.connectionManager
        )
    }
}
