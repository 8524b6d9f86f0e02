/*
 * Hosts the chooser for the minimum and maximum ventilation levels of automatic mode. It creates a
 * VentilationLevelsViewModel for the current installation, starting from the default view state.
 * It then draws each state that view model holds through the Compose screen, together with the
 * AutomaticModeCallbacks. User actions travel through those callbacks, and the fragment declares
 * no state of its own.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.automaticmodelevels

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.AutomaticModeCallbacks
import unnamed.ParcelableArgFragmentFactory
import unnamed.InstallationGatewayProvider
import unnamed.ScopedViewFragment
import unnamed.VentilationLabelFormatter
import unnamed.VentilationLevelsViewModel
import unnamed.requireModel
import androidx.lifecycle.viewmodel.CreationExtras

class VentilationAutomaticModeLevelsChooserFragment :
    ScopedViewFragment<VentilationAutomaticModeLevelsChooser.ViewState, AutomaticModeCallbacks>() {

    /**
     * Builds the view model from ViewState.DEFAULT. The same installationModelManager is passed to
     * the view model and used to resolve the installation. Labels are formatted with the app's
     * resources.
     */
    override fun createViewModelForInstallation(
        stateHandle: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider,
    ): StateViewModel<VentilationAutomaticModeLevelsChooser.ViewState> {
        val initialState = VentilationAutomaticModeLevelsChooser.ViewState.DEFAULT
        val installationModelManager = installationComponent.installationModelManager
        return VentilationLevelsViewModel(
            initialState,
            installationModelManager,
            requireModel(installationModelManager, appComponent),
            VentilationLabelFormatter(appComponent.resources),
            appComponent.connectionManager
        )
    }

    @Composable
    override fun renderState(
        state: VentilationAutomaticModeLevelsChooser.ViewState,
        callbacks: AutomaticModeCallbacks,
    ) {
        // Only delegates: the screen composable decides the layout, the pickers and the dialogs
        // from this state.
        VentilationAutomaticModeLevelsChooserScreen(state, callbacks)
    }

    /**
     * The companion is the fragment's factory and builds instances through the constructor
     * reference.
     */
    companion object : ParcelableArgFragmentFactory(1, ::VentilationAutomaticModeLevelsChooserFragment)
}
