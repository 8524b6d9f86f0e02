/*
 * Hosts the firmware update screen through ScopedViewFragment. It creates a
 * FirmwareUpdateViewModel that starts from the empty state and gets the app's navigator, download
 * client and context plus the installation's device holder. It renders each ScreenState with
 * FirmwareUpdateScreen and the listener.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.update

import androidx.compose.runtime.Composable

import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class FirmwareUpdateFragment : ScopedViewFragment<FirmwareUpdate.ScreenState, FirmwareUpdate.Listener>() {

    /**
     * The context is read once here and handed over as a lambda that returns that same captured
     * object on every call.
     */
    @Suppress("LongParameterList")
    override fun createViewModelForInstallation(
        creationExtras: CreationExtras,
        appComponent: AppComponent,
        componentHolder: InstallationGatewayProvider,
    ) =
        FirmwareUpdateViewModel(
            initialState = FirmwareUpdate.emptyState,
            navigator = appComponent.navigator,
            downloadClient = appComponent.downloadClient,
            deviceInstallationHolder = componentHolder.deviceInstallationHolder,
            context = appComponent.context.let { appContext -> { appContext } }
        )

    @Suppress("ViewModelForwarding")
    @Composable
    override fun renderState(
        screenState: FirmwareUpdate.ScreenState,
        listener: FirmwareUpdate.Listener,
    ) {
        FirmwareUpdateScreen(screenState = screenState, listener = listener)
    }

    companion object : ParcelableArgFragmentFactory(1, ::FirmwareUpdateFragment)
}
