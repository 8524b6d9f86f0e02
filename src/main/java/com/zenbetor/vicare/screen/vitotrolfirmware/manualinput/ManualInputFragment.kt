/*
 * Hosts the manual input screen for the selected installation. It builds a view model seeded with
 * the default state and wired to navigation and the installation's additional firmware update
 * manager. It then renders each state through the Compose screen with the supplied listener.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.manualinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class ManualInputFragment : ScopedViewFragment<ManualInput.ScreenState, ManualInput.Listener>() {

    companion object : ParcelableArgFragmentFactory(1, ::ManualInputFragment)

    /**
     * Both managers must be non-null here, because `!!` throws NullPointerException if either is
     * missing.
     */
    override fun createViewModelForInstallation(
        creationExtras: CreationExtras,
        appComponent: AppComponent,
        selectedInstallation: InstallationGatewayProvider
    ): StateViewModel<ManualInput.ScreenState> = ManualInputViewModel(
        ManualInput.Defaults.defaultState,
        appComponent.navigationManager!!,
        selectedInstallation.additionalFirmwareUpdateManager!!,
    )

    @Composable
    override fun renderState(state: ManualInput.ScreenState, listener: ManualInput.Listener) {
        ManualInputScreenKt.ManualInputScreen(state, listener, null, currentComposer, 0)
    }
}
