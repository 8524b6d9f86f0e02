/*
 * Builds the leakage sensor details screen. Its view model is a LeakageSensorDetailsPresenter that
 * starts from LeakageSensorDetails.loadingState and is given the installation model manager, the
 * resources, the navigation and connection managers, a LeakageSensorLocator and a title resource
 * id. Each state it emits is drawn by LeakageSensorDetailsScreen, together with the listener.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.IntArg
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
     * The title resource id comes from the fragment's IntArg argument. Because it is lazy, the
     * argument is read only when the presenter is first built, not when the fragment is
     * constructed.
     */
    private val titleResId by lazy { getArgument<IntArg>(this).value }

    companion object : ParcelableArgFragmentFactory(0, ::LeakageSensorDetailsFragment)

    override fun createViewModelForInstallation(
        savedState: CreationExtras,
        scope: AppComponent,
        provider: InstallationGatewayProvider
    ): StateViewModel<LeakageSensorDetails.ViewState> {
        /**
         * The presenter starts in the loading state, so the screen shows loading until the
         * presenter replaces that state.
         */
        return LeakageSensorDetailsPresenter(
            LeakageSensorDetails.loadingState,
            provider.getInstallationModelManager(),
            scope.resources,
            scope.navigationManager,
            LeakageSensorLocator(scope.resources),
            titleResId,
            scope.connectionManager
        )
    }

    @Composable
    override fun renderState(
        state: LeakageSensorDetails.ViewState,
        listener: LeakageSensorDetails.DetailsListener
    ) {
        LeakageSensorDetailsScreen(state, listener)
    }
}
