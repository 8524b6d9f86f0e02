/*
 * Fragment that builds the xota mode view model and draws its state with Compose.
 * createViewModelWith makes a CommissioningNavigator from the app component's navigation manager
 * and a XotaHeaderMapper from its resources, then passes both to SoftwareUpdatesXotaModeViewModel.
 * renderState hands each new state, together with the LegalDocumentView2, to
 * SoftwareUpdatesXotaModeContent.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import dagger.internal.Preconditions
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.ParcelableArgFragmentFactory
import unnamed.LegalDocumentView2
import unnamed.ScopedProvider
import unnamed.SoftwareUpdatesXotaModeViewModel
import unnamed.XotaHeaderMapper
import unnamed.CommissioningNavigator
import dagger.internal.DoubleCheck
import androidx.lifecycle.viewmodel.CreationExtras

class SoftwareUpdatesXotaModeFragment :
    BaseViewModelFragment<SoftwareUpdatesXotaMode.ViewState, LegalDocumentView2>() {

    // Builds the view model's dependencies from the app component
    override fun createViewModelWith(extras: CreationExtras, appComponent: AppComponent): StateViewModel<SoftwareUpdatesXotaMode.ViewState> {
        val repository = CommissioningNavigator(null, appComponent.navigationManager)
        val resources = appComponent.resources
        // Dagger's check throws NullPointerException when the component gives null resources, so
        // the failure shows up here rather than later inside the mapper.
        Preconditions.checkNotNullFromComponent(resources)
        val mapper = XotaHeaderMapper(resources)
        return SoftwareUpdatesXotaModeViewModel(mapper, repository)
    }

    @Composable
    override fun renderState(uiState: SoftwareUpdatesXotaMode.ViewState, view: LegalDocumentView2) {
        // Every new state re-renders the whole dialog, and all user actions go to the
        // LegalDocumentView2.
        SoftwareUpdatesXotaModeContent(uiState, view)
    }

    companion object : ParcelableArgFragmentFactory(1, ::SoftwareUpdatesXotaModeFragment)
}
