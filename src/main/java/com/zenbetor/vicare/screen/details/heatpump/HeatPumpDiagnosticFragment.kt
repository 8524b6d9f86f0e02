/*
 * Shows the heat pump diagnostic screen for a single device, whose ID comes from the fragment's
 * arguments. `createViewModelForInstallation` builds a presenter from the installation's gateway
 * provider and the app component, starting from `HeatPumpDiagnostic.initialState`. `renderState`
 * then draws the Compose screen for each state it receives, together with that state's actions.
 */
package com.zenbetor.vicare.screen.details.heatpump

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ResourceResolver
import unnamed.ScopedViewFragment
import unnamed.StringFormatter
import unnamed.createInstallationFeatureProvider
import unnamed.setupSharedElementTransition
import androidx.lifecycle.viewmodel.CreationExtras

internal class HeatPumpDiagnosticFragment :
    ScopedViewFragment<HeatPumpDiagnostic.ViewState, HeatPumpDiagnostic.Actions>() {
    /**
     * This is resolved through the `lazyArgument` delegate and is first read when the view model
     * is created.
     */
    private val params: HeatPumpDiagnostic.Params by lazyArgument(this)

    @Composable
    override fun renderState(
        state: HeatPumpDiagnostic.ViewState,
        actions: HeatPumpDiagnostic.Actions,
    ) {
        HeatPumpDiagnosticScreen(state, actions)
        // Keying on `Unit` runs the transition setup once, when this composable enters
        // composition, rather than again on every new state.
        LaunchedEffect(Unit) {
            setupSharedElementTransition(this@HeatPumpDiagnosticFragment)
        }
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        component: AppComponent,
        gatewayProvider: InstallationGatewayProvider,
    ): StateViewModel<HeatPumpDiagnostic.ViewState> {
        val initialState = HeatPumpDiagnostic.initialState
        val deviceId = params.deviceId
        // The same manager instance feeds both the presenter and the feature provider, so both
        // work on one installation model.
        val installationModelManager = gatewayProvider.installationModelManager

        // Arguments are positional and must keep the presenter constructor's order. Each `!!`
        // throws `NullPointerException` if the component lacks that dependency.
        return HeatPumpDiagnosticPresenter(
            initialState,
            installationModelManager,
            createInstallationFeatureProvider(installationModelManager, component),
            component.coroutineContextProvider()!!,
            StringFormatter(component.context!!),
            gatewayProvider.deviceRepository()!!,
            ResourceResolver(component.context!!, 0),
            deviceId,
            component.connectionManager!!,
        )
    }

    /**
     * The companion object acts as this fragment's factory, creating instances through the
     * constructor reference.
     */
    companion object : ParcelableArgFragmentFactory(0, ::HeatPumpDiagnosticFragment)
}
