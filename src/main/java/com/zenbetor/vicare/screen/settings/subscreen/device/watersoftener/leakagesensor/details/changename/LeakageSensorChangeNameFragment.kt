package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename

import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import com.zenbetor.mvi.StateStore
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import unnamed.createNavigationManager
import androidx.lifecycle.viewmodel.CreationExtras

class LeakageSensorChangeNameFragment :
    ScopedViewFragment<LeakageSensorChangeName.ViewState, LeakageSensorChangeName.ChangeNameActions>() {

    /**
     * Lazy because fragment arguments are only readable after the factory has attached them.
     */
    private val sensorIndex by lazy { fromArgs<Int>() }

    companion object : ParcelableArgFragmentFactory(0, ::LeakageSensorChangeNameFragment)

    @Composable
    override fun ScreenContent(
        state: LeakageSensorChangeName.ViewState,
        listener: LeakageSensorChangeName.ChangeNameActions
    ) {
        LeakageSensorChangeNameScreen(state, listener)
    }

    override fun createViewModelForInstallation(
        savedState: CreationExtras,
        scope: AppComponent,
        provider: InstallationGatewayProvider
    ): StateViewModel {
        // The view state is kept in a SavedStateHandle built from the creation extras. It survives
        // configuration changes and process recreation, unlike the details screen.
        val stateStore = StateStore.SavedStateStore(savedState.createSavedStateHandle())
        val leakageSensorIndex = sensorIndex
        // One manager instance is shared by the view model and by the navigation manager built
        // from it.
        val installationModelManager = provider.getInstallationModelManager()
        return ChangeNameViewModel(
            stateStore = stateStore,
            installationModelManager = installationModelManager,
            navigationManager = createNavigationManager(installationModelManager, scope),
            leakageSensorIndex = leakageSensorIndex,
            connectionManager = scope.provideConnectionManager()
        )
    }
}
