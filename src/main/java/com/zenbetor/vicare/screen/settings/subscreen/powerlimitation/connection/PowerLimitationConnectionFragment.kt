/*
 * Wires a PowerLimitationConnectionPresenter from the app and installation dependency graphs, and
 * renders each view state it emits with the Compose screen. The presenter starts from the empty
 * state. It receives the EebusServiceType read from the fragment arguments and a
 * PowerLimitationDataSource built from the same gateway, strings and resources. For every state,
 * renderState passes that state and the listener it is given straight to PowerLimitationScreen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType
import unnamed.ScopedViewFragment
import unnamed.AppComponent
import unnamed.CreationExtras
import unnamed.InstallationGatewayProvider
import unnamed.PowerLimitationStrings
import unnamed.DeviceNameFormatter
import unnamed.BusAddressCommands
import unnamed.PowerLimitationDataSource

class PowerLimitationConnectionFragment :
    ScopedViewFragment<PowerLimitationConnection.ViewState, PowerLimitationConnection.Listener>() {

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider
    ): StateViewModel<PowerLimitationConnection.ViewState> {

        // Each dependency is unwrapped with !!, so a null manager, gateway, resource, context,
        // config service or connection manager throws NullPointerException while the presenter is
        // being created. A missing or wrongly typed "eebusServiceType" argument makes the safe
        // cast yield null, which requireNotNull turns into IllegalArgumentException.
        return PowerLimitationConnectionPresenter(
            initialState = PowerLimitationConnection.EMPTY,
            installationModelManager = installationGatewayProvider.installationModelManager!!,
            resourceStrings = appComponent.resourceStrings!!,
            zenbetorServicesGateway = installationGatewayProvider.zenbetorServicesGateway()!!,
            powerLimitationStrings = PowerLimitationStrings(appComponent.resources!!),
            eebusServiceType = requireNotNull(ensureArguments().getSerializable("eebusServiceType") as? EebusServiceType),
            powerLimitationDataSource = PowerLimitationDataSource(
                zenbetorServicesGateway = installationGatewayProvider.zenbetorServicesGateway()!!,
                powerLimitationStrings = PowerLimitationStrings(appComponent.resources!!),
                deviceNameFormatter = DeviceNameFormatter(
                    application = appComponent.context!!,
                ),
                response = BusAddressCommands(
                    configService = appComponent.configService()!!
                )
            ),
            connectionManager = appComponent.connectionManager!!
        )
    }

    @Composable
    override fun renderState(
        state: PowerLimitationConnection.ViewState,
        view: PowerLimitationConnection.Listener,
    ) {
        // The listener from the base fragment becomes the screen's click target, and the state is
        // passed through unchanged.
        PowerLimitationScreen(
            state = state,
            listener = view
        )
    }
}
