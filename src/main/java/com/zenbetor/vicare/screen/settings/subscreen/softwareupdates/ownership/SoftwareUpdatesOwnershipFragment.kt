/*
 * Hosts the ownership screen in a fragment. createViewModelForInstallation takes the installation
 * repository from the app component and the firmware update API from the installation's gateway
 * provider, and passes each to checkNotNull. It then builds the view model with these and a
 * navigator. renderState draws each emitted ViewState through SoftwareUpdatesOwnershipScreen and
 * hands it the listener.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.CommissioningNavigator
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.Preconditions5
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class SoftwareUpdatesOwnershipFragment : ScopedViewFragment<SoftwareUpdatesOwnership.ViewState, SoftwareUpdatesOwnership.Listener>() {

    override fun createViewModelForInstallation(
        creationArgs: CreationExtras,
        daggerAppComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider,
    ): StateViewModel<SoftwareUpdatesOwnership.ViewState> {
        val installationRepository = daggerAppComponent.installationRepository
        Preconditions5.checkNotNull(installationRepository)
        val firmwareUpdateApi = installationGatewayProvider.getFirmwareUpdateApi()
        Preconditions5.checkNotNull(firmwareUpdateApi)
        // The app scope binds no location commissioning presenter, so the navigator gets none
        // (its optional is empty) and uses the navigation manager alone.
        val commissioningNavigator = CommissioningNavigator(null, daggerAppComponent.navigationManager)
        // The view model receives the repository, the firmware API and the navigator in this
        // order, and it owns the state that renderState later draws.
        return SoftwareUpdatesOwnershipViewModel(
            installationRepository,
            firmwareUpdateApi,
            commissioningNavigator,
        )
    }

    @Composable
    override fun renderState(
        state: SoftwareUpdatesOwnership.ViewState,
        listener: SoftwareUpdatesOwnership.Listener,
    ) {
        SoftwareUpdatesOwnershipScreen(
            state = state,
            listener = listener,
        )
    }

    /**
     * The companion factory builds the fragment through the constructor reference.
     */
    companion object : ParcelableArgFragmentFactory(1, ::SoftwareUpdatesOwnershipFragment)
}
