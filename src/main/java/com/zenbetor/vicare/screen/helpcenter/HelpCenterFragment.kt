package com.zenbetor.vicare.screen.helpcenter

import androidx.compose.runtime.Composable
import unnamed.AppComponent
import unnamed.ContractorActions
import unnamed.FragmentScope
import unnamed.InstallationGatewayProvider
import unnamed.LocationHelper
import unnamed.ParcelableArgFragmentFactory
import unnamed.ProvisionChecks
import unnamed.ScopedViewFragment
import unnamed.SearchSession

class HelpCenterFragment : ScopedViewFragment<HelpCenterViewModel, HelpCenter.Listener, HelpCenter.ScreenState>() {

    /**
     * The companion factory creates fragments through a no-argument constructor.
     */
    companion object : ParcelableArgFragmentFactory(1, { HelpCenterFragment() })

    override fun createViewModelForInstallation(
        handle: FragmentScope,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ): HelpCenterViewModel {
        // Every provided dependency passes through checkNotNull, so a missing provision fails
        // while the view model is being built rather than later inside a handler. SearchSession
        // and LocationHelper are created fresh for each view model instead of being taken from a
        // component. The navigation manager is requested twice, once as navigator and once for
        // ContractorActions.
        return HelpCenterViewModel(
            initState = HelpCenter.defaultState,
            tickets = ProvisionChecks.checkNotNull(appComponent.installationRepository()),
            navigator = ProvisionChecks.checkNotNull(appComponent.navigationManager()),
            dataSource = ProvisionChecks.checkNotNull(appComponent.userRepository()),
            permissions = ProvisionChecks.checkNotNull(appComponent.featureFlagManager()),
            userSession = ProvisionChecks.checkNotNull(installationComponent.contractorRepository()),
            searchSession = SearchSession(),
            locationHelper = LocationHelper(ProvisionChecks.checkNotNull(appComponent.context())),
            contractorActions = ContractorActions(ProvisionChecks.checkNotNull(appComponent.navigationManager())),
            onboardingManager = ProvisionChecks.checkNotNull(appComponent.onboardingManager()),
            searchController = ProvisionChecks.checkNotNull(installationComponent.searchController())
        )
    }

    @Composable
    override fun content(viewState: HelpCenter.ScreenState, listener: HelpCenter.Listener) {
        HelpCenterScreen(viewState, listener, null)
    }
}
