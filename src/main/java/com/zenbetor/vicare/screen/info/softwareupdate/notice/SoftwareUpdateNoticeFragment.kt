/*
 * Hosts the software update notice screen. It builds the screen's view model from the rollout data
 * in the fragment arguments, plus dependencies taken from the app component and the installation
 * gateway provider. Each ViewState it receives is handed to SoftwareUpdateNoticeScreen for
 * drawing.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.notice

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.info.softwareupdate.model.SmartNoteRolloutData
import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice.ViewState
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ResourceHolder4
import unnamed.ScopedViewFragment
import unnamed.SoftwareUpdateNoticeView
import unnamed.SoftwareUpdateNoticeViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A [ScopedViewFragment] displaying the software update notice screen.
 */
class SoftwareUpdateNoticeFragment
    : ScopedViewFragment<ViewState, SoftwareUpdateNoticeView>() {

    /**
     * Rollout data passed in the fragment arguments.
     */
    private val rolloutData: SmartNoteRolloutData by lazyArgument(this)

    // Each dependency is force-unwrapped, so a null resources, session, store, handler or
    // repository throws a NullPointerException when the view model is created. The lazily
    // delegated rolloutData is first read here.
    override fun createViewModelForInstallation(
        creationContext: CreationExtras,
        appComponent: AppComponent,
        installationGatewayProvider: InstallationGatewayProvider
    ): StateViewModel<ViewState> {
        return SoftwareUpdateNoticeViewModel(
            appComponent.resources!!.let(::ResourceHolder4),
            rolloutData.rolloutData,
            rolloutData.softwareUpdateSmartNote,
            installationGatewayProvider.session!!,
            appComponent.smartNoteStore!!,
            installationGatewayProvider.actionHandler!!,
            installationGatewayProvider.legalDocumentRepository!!,
            appComponent.installationRepository!!,
            appComponent.navigationManager!!
        )
    }

    @Composable
    override fun renderState(viewState: ViewState, view: SoftwareUpdateNoticeView) {
        // The whole state and the view go straight to the screen composable, which does all of the
        // layout and decides which view method each user action calls.
        SoftwareUpdateNoticeScreen(viewState, view)
    }

    companion object : ParcelableArgFragmentFactory(0, ::SoftwareUpdateNoticeFragment)
}
