/*
 * Builds the heating-curve screen's view model and renders its state with Compose. Dependencies
 * come from two components: navigation, connection and the installation repository from
 * appComponent, and installation-scoped services from installationComponent. A FreemiumManager,
 * together with its navigator, is created inside each view model creation.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve

import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.MonetizationFeatureNavigator
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import unnamed.HeatingCurveCallbacks as ScreenCallbacks
import androidx.lifecycle.viewmodel.CreationExtras

class HeatingCurveFragment : ScopedViewFragment<HeatingCurveScreen.ViewState, ScreenCallbacks>() {

    /**
     * The saved-state handle is created from creationExtras and wrapped in ViewIntent.ValueIntent,
     * and params come from getArgument(this). Both FreemiumManager and its
     * MonetizationFeatureNavigator get the same navigationManager, installationRepository and
     * monetizationManager instances.
     */
    override fun createViewModelForInstallation(
        creationExtras: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ): StateViewModel<HeatingCurveScreen.ViewState> =
        HeatingCurveViewModel(
            viewIntent = ViewIntent.ValueIntent(creationExtras.createSavedStateHandle()),
            params = getArgument(this),
            installationModelManager = installationComponent.installationModelManager,
            connectionManager = appComponent.connectionManager,
            navigationManager = appComponent.navigationManager,
            freemiumManager = FreemiumManager(
                installationRepository = appComponent.installationRepository,
                monetizationManager = installationComponent.monetizationManager,
                navigator = MonetizationFeatureNavigator(
                    navigationManager = appComponent.navigationManager,
                    tileProvider = installationComponent.tileAnalysis,
                    installationRepository = appComponent.installationRepository,
                    monetizationManager = installationComponent.monetizationManager
                ),
                locator = MonetizationLocator(appComponent.resources)
            ),
            autopilotApi = installationComponent.autopilotApi
        )

    /**
     * Delegates the whole UI to HeatingCurveContent, passing the state and callbacks through
     * unchanged.
     */
    @Composable
    override fun renderState(
        state: HeatingCurveScreen.ViewState,
        callbacks: ScreenCallbacks
    ) {
        HeatingCurveContent(state, callbacks)
    }

    /**
     * The companion object is the factory: its lambda builds a new HeatingCurveFragment on each
     * call.
     */
    companion object : ParcelableArgFragmentFactory(0, { HeatingCurveFragment() })
}
