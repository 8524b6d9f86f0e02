/*
 * Hosts the ventilation frost-protection mode chooser in a fragment. The fragment builds a
 * FrostProtectionModeChooserPresenter as the view model, and each ViewState it emits is drawn by
 * VentilationFrostProtectionModeChooserScreen together with the Listener. The companion object is
 * the factory used to create the fragment with a parcelable argument.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection

import androidx.compose.runtime.Composable

import com.zenbetor.mvi.StateViewModel

import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import unnamed.TaggedHolder
import androidx.lifecycle.viewmodel.CreationExtras

class VentilationFrostProtectionModeChooserFragment :

    ScopedViewFragment<
        VentilationFrostProtectionModeChooser.ViewState,
        VentilationFrostProtectionModeChooser.Listener>() {
    override fun createViewModelForInstallation(
        args: CreationExtras,
        component: AppComponent,
        scopeOwner: InstallationGatewayProvider
    ): StateViewModel<
        VentilationFrostProtectionModeChooser.ViewState> {
        // The presenter starts from defaultState. It takes the model manager from the installation
        // scope owner, so it works on the installation this fragment is scoped to. Its other
        // dependencies come from the app-wide component.
        return FrostProtectionModeChooserPresenter(
            VentilationFrostProtectionModeChooser.defaultState,
            scopeOwner.installationModelManager,
            TaggedHolder(component.resources, 0),
            component.navigationManager,
            component.connectionManager
        )
    }

    @Composable
    override fun renderState(
        state: VentilationFrostProtectionModeChooser.ViewState,
        listener: VentilationFrostProtectionModeChooser.Listener
    ) {
        // Uses the internal overload, which applies the theme and turns the Listener methods into
        // the lambdas the screen content needs.
        VentilationFrostProtectionModeChooserScreen(
            state = state, listener = listener)
    }

    companion object: ParcelableArgFragmentFactory(1, ::VentilationFrostProtectionModeChooserFragment)
}
