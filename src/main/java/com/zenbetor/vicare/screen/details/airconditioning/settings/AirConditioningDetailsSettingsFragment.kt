/*
 * Hosts the air-conditioning settings screen in a ScopedViewFragment. For the installation in
 * scope it builds the settings view model from the gateway provider's model manager and from the
 * app component's back callback and connection manager. It then draws each ViewState with
 * AirConditioningDetailsSettingsScreen, passing on the SilentOutdoorUnitModeView that renderState
 * receives.
 */
package com.zenbetor.vicare.screen.details.airconditioning.settings

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import unnamed.SilentOutdoorUnitModeView
import androidx.lifecycle.viewmodel.CreationExtras

class AirConditioningDetailsSettingsFragment : ScopedViewFragment<
    AirConditioningDetailsSettings.ViewState,
    SilentOutdoorUnitModeView>() {

    companion object : ParcelableArgFragmentFactory(1, ::AirConditioningDetailsSettingsFragment)

    /**
     * Each call builds a new view model, and that view model also implements
     * SilentOutdoorUnitModeView.
     */
    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider
    ): StateViewModel<AirConditioningDetailsSettings.ViewState> {
        return AirConditioningDetailsSettingsViewModel(
            installationModelManager = installationGatewayProvider.installationModelManager,
            navigator = appComponent.backCallback,
            connectionManager = appComponent.connectionManager
        )
    }

    @Composable
    override fun renderState(
        state: AirConditioningDetailsSettings.ViewState,
        view: SilentOutdoorUnitModeView,
    ) {
        AirConditioningDetailsSettingsScreen(
            state,
            view
        )
    }
}
