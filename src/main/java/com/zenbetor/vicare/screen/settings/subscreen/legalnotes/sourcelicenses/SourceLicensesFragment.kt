/*
 * Hosts the source licences screen. createViewModelWith builds its view model from the app
 * component alone, and renderState hands each state and its callbacks to SourceLicensesScreen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.legalnotes.sourcelicenses

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.ParcelableArgFragmentFactory
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.SourceLicensesRepository

class SourceLicensesFragment : BaseViewModelFragment<SourceLicenses.ViewState, SourceLicenses.Callbacks>() {

    companion object : ParcelableArgFragmentFactory(1, ::SourceLicensesFragment)

    override fun createViewModelWith(
        extras: CreationExtras,
        appComponent: AppComponent
    ): StateViewModel<SourceLicenses.ViewState> {
        /**
         * The view model gets the initial state with isLoading false, the navigation manager, and
         * a SourceLicensesRepository built from the app context. Unlike the legal notes fragment,
         * no installation-level component is involved.
         */
        return SourceLicensesViewModel(
            SourceLicenses.Defaults.INITIAL_STATE,
            appComponent.navigationManager,
            SourceLicensesRepository(
                appComponent.context
            )
        )
    }

    @Composable
    override fun renderState(
        viewState: SourceLicenses.ViewState,
        callbacks: SourceLicenses.Callbacks
    ) {
        SourceLicensesScreen(
            viewState = viewState,
            callbacks = callbacks
        )
    }
}
