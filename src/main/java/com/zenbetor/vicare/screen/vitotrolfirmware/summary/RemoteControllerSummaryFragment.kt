/*
 * Hosts the remote controller summary screen through ScopedViewFragment. The view model is built
 * from the empty state, the app component's navigation manager and the installation's additional
 * firmware update manager. Each ScreenState is drawn by RemoteControllerSummaryScreen with the
 * given listener.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class RemoteControllerSummaryFragment :
    ScopedViewFragment<RemoteControllerSummary.ScreenState, RemoteControllerSummary.Listener>() {

    @Suppress("LongParameterList")
    override fun createViewModelForInstallation(
        creationExtras: CreationExtras,
        appComponent: AppComponent,
        componentHolder: InstallationGatewayProvider,
    ) =
        RemoteControllerSummaryViewModel(
            RemoteControllerSummary.emptyState,
            appComponent.navigationManager,
            componentHolder.additionalFirmwareUpdateManager
        )

    @Composable
    override fun renderState(
        screenState: RemoteControllerSummary.ScreenState,
        listener: RemoteControllerSummary.Listener
    ) {
        // Passes the bare Modifier, so the fragment adds no size, padding or other modifier of its
        // own to the screen.
        RemoteControllerSummaryScreenKt.RemoteControllerSummaryScreen(screenState, listener, Modifier, currentComposer, 0)
    }

    companion object : ParcelableArgFragmentFactory(1, ::RemoteControllerSummaryFragment)
}
