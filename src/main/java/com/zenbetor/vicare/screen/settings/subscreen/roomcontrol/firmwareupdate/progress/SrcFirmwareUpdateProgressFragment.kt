/*
 * Hosts the room-control firmware update progress screen as a Compose fragment.
 * createViewModelForInstallation builds the FirmwareUpdateProgressPresenter from
 * installation-level managers and app-level navigation, app state and connection services, and
 * renderState draws the progress content.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.progress

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.ComposeStateFragment
import unnamed.FirmwareUpdateProgressContent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import androidx.lifecycle.viewmodel.CreationExtras

class SrcFirmwareUpdateProgressFragment :
    ComposeStateFragment<SrcFirmwareUpdateProgress.ScreenState, SrcFirmwareUpdateProgress.Listener>() {

    companion object : ParcelableArgFragmentFactory(1, ::SrcFirmwareUpdateProgressFragment)

    @Composable
    override fun renderState(state: SrcFirmwareUpdateProgress.ScreenState, actions: SrcFirmwareUpdateProgress.Listener) {
        FirmwareUpdateProgressContent(null)
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider,
    ): StateViewModel<*> {
        // The model and firmware update managers come from the installation component the base
        // fragment passes in, so the presenter is bound to that one installation.
        return FirmwareUpdateProgressPresenter(
            installationComponent.installationModelManager,
            installationComponent.firmwareUpdateManager(),
            appComponent.navigator,
            appComponent.appStateManager(),
            appComponent.connectionManager,
        )
    }
}
