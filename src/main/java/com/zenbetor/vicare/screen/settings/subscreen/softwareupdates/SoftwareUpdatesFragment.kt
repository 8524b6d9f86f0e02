/*
 * Hosts the software-updates screen: it renders each ViewState through the Compose screen and
 * builds that screen's view model for the current installation. The view model is assembled from a
 * legal document source, a header mapper, the installation's xota gateway and the app's navigation
 * manager. Instances come from the companion factory.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.ParcelableArgFragmentFactory
import unnamed.InstallationGatewayProvider
import unnamed.LegalDocumentSource
import unnamed.ScopedViewFragment
import unnamed.XotaHeaderMapper
import unnamed.checkedNotNull
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Binds the screen's ViewState and Actions types to the scoped fragment base, which supplies both
 * to renderState.
 */
class SoftwareUpdatesFragment : ScopedViewFragment<SoftwareUpdates.ViewState, SoftwareUpdates.Actions>() {

    @Composable
    override fun renderState(state: SoftwareUpdates.ViewState, actions: SoftwareUpdates.Actions) {
        SoftwareUpdatesScreen(state, actions)
    }

    /**
     * Builds the legal document source first from the auth manager, the installation's legal
     * document repository and the installation repository, then passes it to the view model along
     * with a header mapper that takes the app resources.
     */
    override fun createViewModelForInstallation(extras: CreationExtras, appComponent: AppComponent, installationGatewayProvider: InstallationGatewayProvider): StateViewModel<SoftwareUpdates.ViewState> {
        val legalDocumentSource = LegalDocumentSource(
            appComponent.authManager.checkedNotNull(),
            installationGatewayProvider.legalDocumentRepository.checkedNotNull(),
            appComponent.installationRepository.checkedNotNull()
        )
        return SoftwareUpdatesViewModel(
            legalDocumentSource,
            XotaHeaderMapper(appComponent.resources.checkedNotNull()),
            installationGatewayProvider.xotaGateway().checkedNotNull(),
            appComponent.navigationManager.checkedNotNull()
        )
    }

    // Creates new instances of this fragment
    companion object : ParcelableArgFragmentFactory(1, ::SoftwareUpdatesFragment)
}
