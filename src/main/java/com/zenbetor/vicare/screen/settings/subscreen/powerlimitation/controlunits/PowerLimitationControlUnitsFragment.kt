/*
 * Hosts the control-unit list screen. renderState passes each view state and the listener to the
 * composable screen. createViewModelForInstallation builds the presenter from a fragment argument,
 * plus gateways and managers taken from the app component and the installation provider. The
 * presenter starts from the empty state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.PowerLimitationStrings
import unnamed.ScopedViewFragment
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType
import androidx.lifecycle.viewmodel.CreationExtras

class PowerLimitationControlUnitsFragment :
    ScopedViewFragment<PowerLimitationControlUnits.ViewState, PowerLimitationControlUnits.Listener>() {

    @Composable
    override fun renderState(
        state: PowerLimitationControlUnits.ViewState,
        listener: PowerLimitationControlUnits.Listener
    ) {
        PowerLimitationControlUnitListScreen(
            state = state,
            listener = listener
        )
    }

    override fun createViewModelForInstallation(
        savedStateHandle: CreationExtras,
        appComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider
    ): StateViewModel<PowerLimitationControlUnits.ViewState> = PowerLimitationControlUnitsPresenter(
        initialState = PowerLimitationControlUnits.empty,
        eebusServiceType = requireNotNull(
            ensureArguments().getSerializable("eebusServiceType") as? EebusServiceType
        ),
        installationModelManager = installationGatewayProvider.installationModelManager,
        installationLocalGateway = appComponent.installationLocalGateway(),
        installationRemoteGateway = installationGatewayProvider.installationRemoteGateway(),
        strings = PowerLimitationStrings(
            stringResources = appComponent.resources
        ),
        connectionManager = appComponent.connectionManager
    )
}
