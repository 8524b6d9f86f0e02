package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import dagger.internal.Preconditions
import unnamed.AppComponent
import unnamed.AppComponentDependencyProvider
import unnamed.AppComponentProvider
import unnamed.BaseViewModelFragment
import unnamed.CombinedProvider
import unnamed.FactoryProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.LegalDocumentView
import unnamed.ScopedProvider
import unnamed.SoftwareUpdatesXotaModeViewModel
import unnamed.XotaHeaderMapper
import unnamed.XotaModeRepository
import dagger.internal.DoubleCheck
import androidx.lifecycle.viewmodel.CreationExtras

class SoftwareUpdatesXotaModeFragment :
    BaseViewModelFragment<SoftwareUpdatesXotaMode.ViewState, LegalDocumentView>() {

    // Builds the view model's dependencies from the app component
    override fun createViewModelWith(extras: CreationExtras, appComponent: AppComponent): StateViewModel<SoftwareUpdatesXotaMode.ViewState> {
        val componentProvider = AppComponentProvider(appComponent, 13)
        val scopedProvider = DoubleCheck.provider(FactoryProvider(componentProvider, 8))
        val dependencyProvider = AppComponentDependencyProvider(appComponent, 16)
        val repositoryProvider = DoubleCheck.provider(CombinedProvider(scopedProvider, dependencyProvider, 4))
        val resources = appComponent.resources
        Preconditions.checkNotNullFromComponent(resources)
        val mapper = XotaHeaderMapper(resources)
        // The cast throws ClassCastException if the provider yields anything other than a
        // XotaModeRepository.
        val repository = repositoryProvider.get() as XotaModeRepository
        return SoftwareUpdatesXotaModeViewModel(mapper, repository)
    }

    @Composable
    override fun renderState(uiState: SoftwareUpdatesXotaMode.ViewState, view: LegalDocumentView) {
        // Every new state re-renders the whole dialog, and all user actions go to the
        // LegalDocumentView.
        SoftwareUpdatesXotaModeContent(uiState, view)
    }

    companion object : ParcelableArgFragmentFactory(1, ::SoftwareUpdatesXotaModeFragment)
}
