/*
 * Hosts the screen in a fragment. The companion builds instances through the shared argument
 * factory. The view model is created from the empty state plus navigation, offer-fetching and
 * back-handling dependencies taken from the app and installation components. Each state passed to
 * renderState is drawn by the Compose screen.
 */
package com.zenbetor.vicare.screen.monetization.congratulations.tariffs

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulations.Listener
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulations.ScreenState
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class TariffsNotReadyCongratulationsFragment : ScopedViewFragment<ScreenState, Listener>() {

    companion object : ParcelableArgFragmentFactory(1, ::TariffsNotReadyCongratulationsFragment)

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        subComponent: InstallationGatewayProvider
    ) = TariffsNotReadyCongratulationsViewModel(
        TariffsNotReadyCongratulations.emptyState,
        appComponent.navigationManager,
        subComponent.offerFetcher,
        appComponent.backCallback
    )

    /**
     * Receives a state together with the listener and hands both to the composable for drawing.
     */
    @Composable
    override fun renderState(state: ScreenState, listener: Listener) {
        TariffsNotReadyCongratulationsScreen(state, listener)
    }
}
