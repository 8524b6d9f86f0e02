/*
 * Connects the ventilation information tab to its view model and composable. For each installation
 * it builds a VentilationInformationViewModel around a mapper that receives a limitation filter, a
 * bypass state locator and resources. The view model also gets the installation model and
 * connection managers. renderState then draws every ViewState with the callbacks.
 */
package com.zenbetor.vicare.screen.details.ventilation.information

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.details.ventilation.control.VentilationBypassStateLocator
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation.Callbacks
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation.ViewState
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.LimitationFilter
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class VentilationDetailsInformationScreenDelegate :
    ScopedViewFragment<ViewState, Callbacks>() {

    override fun createViewModelForInstallation(
        creationExtras: CreationExtras,
        appComponent: AppComponent,
        gatewayProvider: InstallationGatewayProvider
    ): StateViewModel<ViewState> {
        return VentilationInformationViewModel(
            appComponent.navigationManager,
            VentilationInformationMapper(
                limitationFilter = LimitationFilter().apply {
                    // Set inside apply so the filter already has its strings when the mapper
                    // receives it.
                    resourceStrings = appComponent.resourceStrings
                },
                bypassStateLocator = VentilationBypassStateLocator(appComponent.context),
                resources = appComponent.resources,
            ),
            gatewayProvider.installationModelManager,
            appComponent.connectionManager,
        )
    }

    @Composable
    override fun renderState(
        state: ViewState,
        callback: Callbacks
    ) {
        // State and callbacks are passed straight through, since this delegate keeps no UI state
        // of its own.
        VentilationDetailsInformationScreen(state, callback)
    }
}
