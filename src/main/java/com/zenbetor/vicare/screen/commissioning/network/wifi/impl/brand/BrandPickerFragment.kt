/*
 * Builds the brand picker screen: a BrandPickerViewModel is created from the app component's brand
 * provider, activity provider and back callback, and each BrandPickerViewState is drawn by
 * BrandPickerScreen with the view model's callback passed along.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.impl.brand

import androidx.compose.runtime.Composable
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.BrandPickerViewModel
import unnamed.BrandSelectionCallback
import unnamed.ContextHolder
import unnamed.Preconditions
import androidx.lifecycle.viewmodel.CreationExtras

internal class BrandPickerFragment :
        BaseViewModelFragment<BrandPickerViewState, BrandSelectionCallback>(){
    /**
     * Each dependency is checked against null before the view model is built.
     */
    override fun createViewModelWith(
            creationExtras: CreationExtras,
            appComponent: AppComponent
    ) = BrandPickerViewModel(
            Preconditions.checkNotNull(appComponent.brandProvider),
            ContextHolder(Preconditions.checkNotNull(appComponent.activityProvider)),
            Preconditions.checkNotNull(appComponent.backCallback)
    )

    @Composable
    override fun renderState(state: BrandPickerViewState, view: BrandSelectionCallback) = BrandPickerScreen(
            state.brands,
            state.selectedBrand,
            view
    )
}
