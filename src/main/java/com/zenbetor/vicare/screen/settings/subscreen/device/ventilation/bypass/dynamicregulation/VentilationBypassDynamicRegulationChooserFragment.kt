/*
 * Hosts the chooser as a fragment. It builds a DynamicRegulationChooserPresenter seeded with the
 * default state and with managers and a repository from the installation and app components. It
 * then renders each state with ChooserScreen and passes the callbacks object through.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation

import androidx.compose.runtime.Composable

import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.VentilationBypassDynamicRegulationChooser.ChooserCallbacks
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.VentilationBypassDynamicRegulationChooser.ViewState

import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class VentilationBypassDynamicRegulationChooserFragment :
    ScopedViewFragment<ViewState, ChooserCallbacks>() {

    override fun createViewModelForInstallation(
        creationArgs: CreationExtras,
        appComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider
    ): StateViewModel<ViewState> {
        // The presenter starts from defaultViewState, so the first render shows no selection and
        // an empty list.
        return DynamicRegulationChooserPresenter(
            VentilationBypassDynamicRegulationChooser.defaultViewState,
            installationGatewayProvider.installationModelManager,
            appComponent.installationRepository,
            appComponent.navigationManager,
            appComponent.connectionManager
        )
    }

    @Composable
    override fun renderState(
        state: ViewState,
        viewModel: ChooserCallbacks,
    ) {
        // viewModel is typed as ChooserCallbacks, so the screen's close, save and selection
        // actions go straight to it.
        ChooserScreen(state, viewModel)
    }

    /**
     * The companion acts as the factory for this fragment, given its constructor reference.
     */
    companion object : ParcelableArgFragmentFactory(
        1,
        ::VentilationBypassDynamicRegulationChooserFragment
    )
}
