/*
 * Shows the bundle free-period details screen in Compose. The base fragment passes each screen
 * state and the action handler to BundlesFreePeriodScreen. It gets its view model from
 * createViewModelForInstallation, which builds it from a default state, this fragment's parcelable
 * arguments, and dependencies from the app component and the installation gateway provider.
 */
package com.zenbetor.vicare.screen.monetization.bundles

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class MonetizationPackageBundleDetailsFragment :
    ScopedViewFragment<MonetizationPackageBundleDetails.ScreenState, MonetizationPackageBundleDetails.FreePeriodActions>() {
    @Composable
    override fun renderState(
        state: MonetizationPackageBundleDetails.ScreenState,
        actions: MonetizationPackageBundleDetails.FreePeriodActions
    ) {
        BundlesFreePeriodScreen(state, actions)
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        gatewayProvider: InstallationGatewayProvider
    ): StateViewModel<MonetizationPackageBundleDetails.ScreenState> {
        // The view model starts from DEFAULT and reads its Args from this fragment's arguments, so
        // the fragment must be created with a MonetizationPackageBundleDetails.Args attached.
        return BundleDetailsViewModel(
            MonetizationPackageBundleDetails.DEFAULT,
            getArgument<MonetizationPackageBundleDetails.Args>(this),
            appComponent.installationRepository,
            appComponent.backCallback,
            appComponent.navigationManager,
            gatewayProvider.legalDocumentRepository,
            gatewayProvider.session,
            appComponent.resources,
            gatewayProvider.monetizationManager,
            gatewayProvider.offerFetcher,
            MonetizationLocator(appComponent.resources)
        )
    }

    /**
     * The companion acts as the factory that creates this fragment through its constructor
     * reference.
     */
    companion object : ParcelableArgFragmentFactory(0, ::MonetizationPackageBundleDetailsFragment)
}
