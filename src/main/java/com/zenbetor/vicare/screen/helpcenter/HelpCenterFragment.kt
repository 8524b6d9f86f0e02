/*
 * Hosts the help center screen: the companion factory creates the fragment,
 * createViewModelForInstallation wires HelpCenterViewModel from the app and installation
 * components, and renderState draws each screen state with HelpCenterContent, passing the listener
 * that receives user actions.
 */
package com.zenbetor.vicare.screen.helpcenter

import androidx.compose.runtime.Composable
import dagger.internal.Preconditions
import unnamed.AppComponent
import unnamed.ContractorActions
import unnamed.InstallationGatewayProvider
import unnamed.LocationHelper
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import unnamed.SearchSession
import androidx.lifecycle.viewmodel.CreationExtras

class HelpCenterFragment : ScopedViewFragment<HelpCenter.ScreenState, HelpCenter.Listener>() {

    companion object : ParcelableArgFragmentFactory(1, { HelpCenterFragment() })

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ): HelpCenterViewModel {
        // Each dependency goes through checkNotNull, which throws NullPointerException on a null
        // component member, so a missing dependency fails while the view model is built rather
        // than on first use. The same navigationManager backs both navigator and
        // ContractorActions, while SearchSession and LocationHelper are created new for each view
        // model.
        return HelpCenterViewModel(
            initState = HelpCenter.defaultState,
            tickets = Preconditions.checkNotNull(appComponent.installationRepository),
            navigator = Preconditions.checkNotNull(appComponent.navigationManager),
            dataSource = Preconditions.checkNotNull(appComponent.userRepository),
            permissions = Preconditions.checkNotNull(appComponent.featureFlagManager),
            userSession = Preconditions.checkNotNull(installationComponent.contractorRepository),
            searchSession = SearchSession(),
            locationHelper = LocationHelper(Preconditions.checkNotNull(appComponent.context)),
            contractorActions = ContractorActions(Preconditions.checkNotNull(appComponent.navigationManager)),
            onboardingManager = Preconditions.checkNotNull(appComponent.onboardingManager),
            searchController = Preconditions.checkNotNull(installationComponent.searchController())
        )
    }

    @Composable
    override fun renderState(viewState: HelpCenter.ScreenState, listener: HelpCenter.Listener) {
        HelpCenterContent(viewState, listener)
    }
}
