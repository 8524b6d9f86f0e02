/*
 * Hosts the ventilation bypass temperature chooser as a fragment. It lazily reads a parcelable
 * argument of type VentilationBypassTemperatureType and builds a TemperatureChooserPresenter from
 * that argument, the installation gateway and app-wide managers. It then draws each ViewState the
 * presenter emits through VentilationBypassTemperatureChooserScreen, with the listener as the
 * event sink.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class VentilationBypassTemperatureChooserFragment : ScopedViewFragment<VentilationBypassTemperatureChooser.ViewState, VentilationBypassTemperatureChooser.TemperatureChooserListener>() {

    /**
     * Despite its name, this property holds the fragment's VentilationBypassTemperatureType
     * argument, resolved by lazyArgument on first access.
     */
    private val viewModel: VentilationBypassTemperatureChooser.VentilationBypassTemperatureType by lazyArgument(this)

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        installationGateway: InstallationGatewayProvider
    ): StateViewModel<VentilationBypassTemperatureChooser.ViewState> {

        // The presenter always starts from defaultState and receives the argument, so one
        // presenter class can serve any of the bypass temperature types.
        return TemperatureChooserPresenter(
            VentilationBypassTemperatureChooser.defaultState,
            installationGateway.installationModelManager,
            appComponent.installationRepository,
            viewModel,
            appComponent.navigationManager,
            appComponent.connectionManager,
        )
    }

    @Composable
    override fun renderState(
        state: VentilationBypassTemperatureChooser.ViewState,
        listener: VentilationBypassTemperatureChooser.TemperatureChooserListener,
    ) {
        VentilationBypassTemperatureChooserScreen(state, listener)
    }

    companion object : ParcelableArgFragmentFactory(0, ::VentilationBypassTemperatureChooserFragment)
}
