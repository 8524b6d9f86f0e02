/*
 * Hosts the savings activation screen as a fragment. It builds a SavingsActivationViewModel from
 * installation-scoped and app-wide dependencies, then renders each ScreenState with Compose. The
 * view model serves both as the source of state and, through the cast in renderState, as the
 * action target handed to SavingsActivationScreen.
 */
package com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import unnamed.AppComponent
import unnamed.BaseScreenView2
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.SavingsActivationView
import unnamed.ScopedViewFragment
import unnamed.requireModel
import androidx.lifecycle.viewmodel.CreationExtras

class SavingsActivationFragment : ScopedViewFragment<SavingsActivation.ScreenState, BaseScreenView2>() {

    class SavingsActivationFactory(
        i: Int,
        create: () -> SavingsActivationFragment
    ) : ParcelableArgFragmentFactory(i, create)

    companion object {
        /**
         * Shared factory whose constructor reference creates a fresh fragment on each call; the 1
         * is passed unchanged to ParcelableArgFragmentFactory.
         */
        @JvmField
        val factory = SavingsActivationFactory(1, ::SavingsActivationFragment)
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        components: InstallationGatewayProvider
    ): StateViewModel<SavingsActivation.ScreenState> {
        // The same manager is passed to the view model and also supplies the model through
        // requireModel(appComponent), so both come from one source.
        val installationModelManager = components.installationModelManager
        return SavingsActivationViewModel(
            installationModelManager,
            installationModelManager.requireModel(appComponent),
            MonetizationLocator(appComponent.resources),
            appComponent.resources,
            appComponent.featureFlagManager,
            appComponent.installationRepository,
            components.legalDocumentRepository,
            components.monetizationManager,
            components.session,
            appComponent.connectionManager
        )
    }

    @Composable
    override fun renderState(state: SavingsActivation.ScreenState, v: BaseScreenView2) {
        // Both casts assume this fragment only ever renders ScreenState with a
        // SavingsActivationViewModel (the view model itself is the callback). Any other type throws ClassCastException.
        ScreenContent(state as SavingsActivation.ScreenState, v as SavingsActivationViewModel)
    }

    /**
     * Only forwards to SavingsActivationScreen, passing the view model first and the state second.
     */
    @Composable
    fun ScreenContent(state: SavingsActivation.ScreenState, view: SavingsActivationViewModel) {
        SavingsActivationScreen(view, state)
    }
}
