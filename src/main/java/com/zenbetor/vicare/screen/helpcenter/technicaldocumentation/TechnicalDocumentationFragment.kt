/*
 * Hosts the technical documentation screen for an installation. It builds the view model from the
 * app component's navigation manager and installation repository and the installation's single
 * repository. It then renders each ScreenState through a composable and passes along the actions
 * implementation that receives the UI callbacks.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentation.ScreenState
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentation.TechnicalDocumentationActions
import unnamed.AppComponent
import unnamed.ParcelableArgFragmentFactory
import unnamed.InstallationGatewayProvider
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class TechnicalDocumentationFragment : ScopedViewFragment<ScreenState, TechnicalDocumentationActions>() {

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        component: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider
    ): TechnicalDocumentationViewModel {
        // The extras are not read here, so each new view model starts from the shared default
        // state.
        val initialState = TechnicalDocumentation.initialState

        return TechnicalDocumentationViewModel(
            initialState,
            component.navigationManager,
            component.installationRepository,
            installationGatewayProvider.singleRepository
        )
    }

    @Composable
    override fun renderState(
        viewState: ScreenState,
        viewStateImplementation: TechnicalDocumentationActions,
    ) {
        // Hands the state and actions to the tracked screen composable, with null as the third
        // argument and the current composer passed explicitly.
        TechnicalDocumentationScreenKt.TrackedTechnicalDocumentationScreen(viewState, viewStateImplementation, null, currentComposer, 0)
    }

    /**
     * The companion object is also the fragment factory, built from 1 and a reference to this
     * fragment's constructor.
     */
    companion object : ParcelableArgFragmentFactory(1, ::TechnicalDocumentationFragment)
}
