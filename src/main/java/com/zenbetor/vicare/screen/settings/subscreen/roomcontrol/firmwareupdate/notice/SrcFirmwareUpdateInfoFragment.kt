/*
 * Hosts the firmware update notice screen as a fragment. It builds a FirmwareUpdateNoticePresenter
 * from dependencies taken from the app and installation components. Each ScreenState is then
 * rendered with the Screen composable, with the listener passed through for user actions.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class SrcFirmwareUpdateInfoFragment :
    ScopedViewFragment<SrcFirmwareUpdateInfo.ScreenState, SrcFirmwareUpdateInfo.Listener>() {

    override fun createViewModelForInstallation(
        owner: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ): StateViewModel<SrcFirmwareUpdateInfo.ScreenState> {
        // Each dependency goes through requireNotNull, so a missing one throws
        // IllegalArgumentException while the view model is being created instead of later inside
        // the presenter.
        val modelManager = requireNotNull(installationComponent.installationModelManager)
        val session = requireNotNull(installationComponent.session)
        val documentRepository = requireNotNull(appComponent.installationRepository)
        val legalDocRepository = requireNotNull(installationComponent.legalDocumentRepository)
        val firmwareUpdater = requireNotNull(installationComponent.firmwareUpdateApi)
        val navigationManager = requireNotNull(appComponent.navigationManager)
        val backCallback = requireNotNull(appComponent.backCallback)
        val connectionManager = requireNotNull(appComponent.connectionManager)

        // Arguments are positional, so their order must match the presenter constructor exactly.
        return FirmwareUpdateNoticePresenter(
            modelManager,
            session,
            documentRepository,
            legalDocRepository,
            firmwareUpdater,
            navigationManager,
            backCallback,
            connectionManager
        )
    }

    @Composable
    override fun renderState(
        state: SrcFirmwareUpdateInfo.ScreenState,
        listener: SrcFirmwareUpdateInfo.Listener
    ) {
        // The state and listener reach Screen unchanged, with an empty Modifier.
        FirmwareUpdateInfoComposablesKt.Screen(state, listener, Modifier, currentComposer, 0)
    }

    companion object : ParcelableArgFragmentFactory(1, ::SrcFirmwareUpdateInfoFragment)
}
