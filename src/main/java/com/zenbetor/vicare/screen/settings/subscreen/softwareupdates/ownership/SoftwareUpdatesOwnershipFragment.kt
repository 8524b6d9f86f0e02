package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.Checks
import unnamed.CommissioningNavigator
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ProviderFactory
import unnamed.ProviderWrapper
import unnamed.ScopedProvider
import unnamed.ScopedViewFragment
import unnamed.ServiceProvider
import unnamed.SystemServiceProvider
import dagger.internal.DoubleCheck
import androidx.lifecycle.viewmodel.CreationExtras

class SoftwareUpdatesOwnershipFragment : ScopedViewFragment<SoftwareUpdatesOwnership.ViewState, SoftwareUpdatesOwnership.Listener>() {

    /**
     * The navigator comes from a scoped provider chain built here, while the repository and
     * firmware update API come from the app component and gateway and are checked before being
     * passed to the view model.
     */
    override fun createViewModelForInstallation(
        creationArgs: CreationExtras,
        daggerAppComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider,
    ): StateViewModel {
        // Scoped provider chain that yields the commissioning navigator
        val systemServiceProvider = SystemServiceProvider(daggerAppComponent, 16)
        val wrappedProvider = DoubleCheck.provider(ProviderWrapper(systemServiceProvider, 8))
        val serviceProvider = ServiceProvider(daggerAppComponent, 18)
        val commissioningNavigatorProvider = DoubleCheck.provider(ProviderFactory(wrappedProvider, serviceProvider, 4))
        val installationRepository = daggerAppComponent.provideInstallationRepository()
        Checks.notNull(installationRepository)
        val firmwareUpdateApi = installationGatewayProvider.getFirmwareUpdateApi()
        Checks.notNull(firmwareUpdateApi)
        // The "as" cast throws ClassCastException if the provider yields anything other than a
        // CommissioningNavigator.
        val commissioningNavigator = commissioningNavigatorProvider.get() as CommissioningNavigator
        return SoftwareUpdatesOwnershipViewModel(
            installationRepository = installationRepository,
            firmwareUpdateApi = firmwareUpdateApi,
            commissioningNavigator = commissioningNavigator,
        )
    }

    @Composable
    override fun renderState(
        state: SoftwareUpdatesOwnership.ViewState,
        listener: SoftwareUpdatesOwnership.Listener,
    ) {
        // Rendering is delegated to the screen composable, which adapts the listener to plain
        // callbacks.
        SoftwareUpdatesOwnershipScreen(
            state = state,
            listener = listener,
        )
    }

    companion object : ParcelableArgFragmentFactory(1, ::SoftwareUpdatesOwnershipFragment)
}
