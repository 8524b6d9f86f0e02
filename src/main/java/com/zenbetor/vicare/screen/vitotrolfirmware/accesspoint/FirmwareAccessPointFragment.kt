/*
 * Hosts the firmware access point step by supplying the two hooks the base fragment needs. One
 * hook builds the view model from the app component's navigation manager. The other hands each
 * state and the actions to the Compose screen.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zenbetor.mvi.StateViewModel
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.ParcelableArgFragmentFactory
import androidx.lifecycle.viewmodel.CreationExtras

class FirmwareAccessPointFragment :
    BaseViewModelFragment<FirmwareAccessPoint.ScreenState, FirmwareAccessPoint.Actions>() {
    override fun createViewModelWith(
        extras: CreationExtras,
        appComponent: AppComponent
    ): StateViewModel<FirmwareAccessPoint.ScreenState> {
        // requireNotNull throws IllegalArgumentException when the component has no navigation
        // manager, so the view model is never built with null.
        return FirmwareAccessPointViewModel(
            requireNotNull(appComponent.navigationManager)
        )
    }

    @Composable
    override fun renderState(
        state: FirmwareAccessPoint.ScreenState,
        actions: FirmwareAccessPoint.Actions
    ) {
        // Drawing is left to the screen composable, with a plain Modifier and no extra layout
        // here.
        AccessPointScreens.FirmwareAccessPointScreen(state, actions, Modifier, currentComposer, 0)
    }

    /**
     * The companion object is the shared argument-based factory for creating this fragment.
     */
    companion object : ParcelableArgFragmentFactory(1, ::FirmwareAccessPointFragment)
}
