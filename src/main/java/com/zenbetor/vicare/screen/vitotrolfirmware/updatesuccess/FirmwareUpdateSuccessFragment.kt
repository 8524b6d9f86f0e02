/*
 * Hosts the firmware-update-success screen as a fragment that builds its view model from app-level
 * dependencies and renders a composable screen. The view model starts from EmptyViewState and gets
 * the navigation manager and installation repository taken from the app component. renderState
 * ignores the state it receives and only wires the Finishable action to the screen's button.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.updatesuccess

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.EmptyViewState
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import unnamed.AppComponent
import unnamed.Finishable
import unnamed.FirmwareUpdateSuccessScreen
import unnamed.FirmwareUpdateSuccessViewModel
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.Preconditions5
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class FirmwareUpdateSuccessFragment() : ScopedViewFragment<ViewState, Finishable>() {
    /**
     * The companion serves as this fragment's factory, built from the no-argument constructor
     * reference.
     */
    companion object : ParcelableArgFragmentFactory(
        1, ::FirmwareUpdateSuccessFragment
    )

    override fun createViewModelForInstallation(
        args: CreationExtras,
        appComponent: AppComponent,
        installationComponent: InstallationGatewayProvider
    ): StateViewModel<ViewState> {
        val initialState = EmptyViewState
        val navigationManager = appComponent.navigationManager
        Preconditions5.checkNotNull(navigationManager)
        val installationRepository = appComponent.installationRepository
        Preconditions5.checkNotNull(installationRepository)
        return FirmwareUpdateSuccessViewModel(
            initialState,
            navigationManager,
            installationRepository
        )
    }

    @Composable
    override fun renderState(state: ViewState, action: Finishable) {
        // The Finishable action becomes the button click handler; the second argument is passed as
        // null.
        FirmwareUpdateSuccessScreen(onButtonClick = action, null)
    }
}
