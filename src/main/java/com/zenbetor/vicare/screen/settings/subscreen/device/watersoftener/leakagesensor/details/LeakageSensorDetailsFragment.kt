package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.service.resource.LeakageSensorLocator
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class LeakageSensorDetailsFragment :
    ScopedViewFragment<LeakageSensorDetails.ViewState, LeakageSensorDetails.DetailsListener>() {

    /**
     * Lazy, so the argument is read on first use rather than at construction, when the factory may
     * not have set the fragment arguments yet.
     */
    private val titleResId by lazy { fromArgs<Int>() }

    companion object : ParcelableArgFragmentFactory(0, ::LeakageSensorDetailsFragment)

    override fun createViewModelForInstallation(
        savedState: CreationExtras,
        scope: AppComponent,
        provider: InstallationGatewayProvider
    ): StateViewModel {
        /**
         * The fragment argument read as titleResId is what the presenter receives as the sensor
         * index. The state starts as loading, with no saved-state store.
         */
        return LeakageSensorDetailsPresenter(
            defaultState = LeakageSensorDetails.loadingState,
            leakageSensorIndex = titleResId,
            installationModelManager = provider.getInstallationModelManager(),
            resources = scope.provideResources(),
            navigationManager = scope.provideNavigationManager(),
            leakageSensorLocator = LeakageSensorLocator(scope.provideResources()),
            connectionManager = scope.provideConnectionManager()
        )
    }

    @Composable
    override fun ScreenContent(
        state: LeakageSensorDetails.ViewState,
        listener: LeakageSensorDetails.DetailsListener
    ) {
        LeakageSensorDetailsScreen(state, listener)
    }
}
