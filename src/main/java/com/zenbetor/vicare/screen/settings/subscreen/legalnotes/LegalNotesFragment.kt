/*
 * createViewModelForInstallation builds the screen's view model from both app-level and
 * installation-level dependencies, and renderState hands the state and callbacks unchanged to
 * LegalNotesScreen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.legalnotes

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.LegalNotesSettingsFactory
import unnamed.ParcelableArgFragmentFactory
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.ScopedViewFragment

class LegalNotesFragment : ScopedViewFragment<LegalNotes.ViewState, LegalNotes.Callbacks>() {

    companion object : ParcelableArgFragmentFactory(0, ::LegalNotesFragment)

    /**
     * The view model starts from INITIAL_STATE with isLoading true. The settings factory combines
     * sources from appComponent (installation repository, resource strings) with ones taken from
     * installationComponent (legal document repository, session), and these arguments are passed
     * by position, so their order must match the constructor.
     */
    override fun createViewModelForInstallation(
        extras: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ): StateViewModel<LegalNotes.ViewState> = LegalNotesViewModel(
        LegalNotes.Defaults.INITIAL_STATE,
        appComponent.navigationManager,
        LegalNotesSettingsFactory(
            appComponent.installationRepository,
            installationComponent.legalDocumentRepository,
            appComponent.resourceStrings,
            installationComponent.session
        ),
        appComponent.resources
    )

    @Composable
    override fun renderState(
        viewState: LegalNotes.ViewState,
        callbacks: LegalNotes.Callbacks
    ) {
        LegalNotesScreen(
            viewState = viewState,
            callbacks = callbacks
        )
    }
}
