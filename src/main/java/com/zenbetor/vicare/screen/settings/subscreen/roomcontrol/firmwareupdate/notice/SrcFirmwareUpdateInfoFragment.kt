package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice

import androidx.compose.runtime.Composable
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
    ): StateViewModel<*> {
        // Each dependency is checked here, so a missing one fails at creation with
        // IllegalArgumentException instead of later inside the presenter.
        val modelManager = requireNotNull(installationComponent.installationModelManager)
        val session = requireNotNull(installationComponent.session)
        val documentRepository = requireNotNull(appComponent.installationRepository)
        val legalDocRepository = requireNotNull(installationComponent.legalDocumentRepository)
        val firmwareUpdater = requireNotNull(installationComponent.firmwareUpdateApi)
        val navigationManager = requireNotNull(appComponent.navigationManager)
        val backCallback = requireNotNull(appComponent.backCallback)
        val connectionManager = requireNotNull(appComponent.connectionManager)

        // Arguments are positional and must stay in the order of FirmwareUpdateNoticePresenter's
        // constructor.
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
    override fun renderContent(
        state: SrcFirmwareUpdateInfo.ScreenState,
        listener: SrcFirmwareUpdateInfo.Listener
    ) {
        SrcFirmwareUpdateInfoScreen(state, listener)
    }

    /**
     * The companion object serves as the factory that creates this fragment.
     */
    companion object : ParcelableArgFragmentFactory(1, ::SrcFirmwareUpdateInfoFragment)
}
