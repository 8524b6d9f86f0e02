package com.zenbetor.vicare.screen.vitotrolfirmware.summary

import androidx.compose.runtime.Composable

import unnamed.AppComponent
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class RemoteControllerSummaryFragment :
    ScopedViewFragment<RemoteControllerSummary.ScreenState, RemoteControllerSummary.Listener>() {

    /**
     * The view model always starts from emptyState, not from fragment arguments, so the product
     * name and serial number start blank.
     */
    @Suppress("LongParameterList")
    override fun createViewModelForInstallation(
        creationExtras: CreationExtras,
        appComponent: AppComponent,
        componentHolder: InstallationGatewayProvider,
    ) =
        RemoteControllerSummaryViewModel(
            initialState = RemoteControllerSummary.emptyState,
            navigator = appComponent.navigator,
            deviceInstallationHolder = componentHolder.deviceInstallationHolder
        )

    @Composable
    override fun Content(
        screenState: RemoteControllerSummary.ScreenState,
        listener: RemoteControllerSummary.Listener
    ) {
        RemoteControllerSummaryScreen(screenState = screenState, listener = listener)
    }

    /**
     * The companion object is this fragment's factory and is built from its no-argument
     * constructor reference.
     */
    companion object : ParcelableArgFragmentFactory(1, ::RemoteControllerSummaryFragment)
}
