/*
 * Connects the PV power prioritization screen to its presenter and its Compose content. The
 * fragment base class takes the screen's view state and listener types.
 * createViewModelForInstallation builds a PvPowerPrioritizationPresenter that starts from the
 * empty default state and gets a list factory for turning devices into rows. renderState hands a
 * view state and the listener to PvPowerPrioritizationScreenContent.
 */
package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.BusAddressCommands
import unnamed.DeviceNameFormatter
import unnamed.InstallationGatewayProvider
import unnamed.NotificationParams
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The two type arguments must match the presenter's ViewState and the Listener that renderState
 * receives, because createViewModelForInstallation returns a StateViewModel over the same
 * ViewState.
 */
class PvPowerPrioritizationScreen : ScopedViewFragment<
        PvPowerPrioritization.ViewState,
        PvPowerPrioritization.Listener>() {

    /**
     * Instantiates the presenter for this screen
     * @param component Provides the dependencies of the presenter.
     * @param gatewayProvider Provides the installation model manager.
     * @return The presenter for this screen.
     */
    override fun createViewModelForInstallation(
        extras: CreationExtras,
        component: AppComponent,
        gatewayProvider: InstallationGatewayProvider
    ): StateViewModel<PvPowerPrioritization.ViewState, PvPowerPrioritization.Intention, *> {
        // component.o() is called separately for the presenter, the list factory,
        // NotificationParams and BusAddressCommands, so each of them gets whatever its own call
        // returns rather than a shared local.
        return PvPowerPrioritizationPresenter(
            initialState = PvPowerPrioritization.DefaultHolder.emptyViewState,
            installationModelManager = gatewayProvider.d(),
            backCallback = component.g(),
            navigationManger = component.c(),
            resources = component.o(),
            listTransformer = PvPrioritizationDeviceListFactory(
                resources = component.o(),
                deviceGroupUi = DeviceNameFormatter(
                    component.f(),
                ),
                notificationParams = NotificationParams(component.o()),
                busAddressCommands = BusAddressCommands(
                    resources = component.o()
                )
            ),
            connectionManager = component.a(),
        )
    }

    @Composable
    override fun renderState(
        viewState: PvPowerPrioritization.ViewState,
        interaction: PvPowerPrioritization.Listener
    ) {
        // All layout lives in PvPowerPrioritizationScreenContent, so changes to how the screen
        // looks belong there rather than in this fragment.
        PvPowerPrioritizationScreenContent(
            state = viewState,
            interaction = interaction
        )
    }
}
