/*
 * Hosts the display brightness screen as a fragment. It builds a DisplayBrightnessPresenter from
 * installation and app-level services, then hands each ViewState, together with the presenter's
 * actions, to the Compose screen. The screen shortcut comes from the parcelable argument read
 * through factory. The view intent is backed by a SavedStateHandle created from the view model's
 * creation extras.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness

import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.ViewState
import unnamed.AppComponent
import unnamed.DisplayBrightnessActions
import unnamed.DisplayBrightnessPresenter
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import unnamed.ViewActions

class DisplayBrightnessFragment : ScopedViewFragment<DisplayBrightness.ViewState, DisplayBrightnessActions>() {
    companion object {
        /**
         * The same factory instance is used in createViewModelForInstallation to read this
         * fragment's DisplayBrightness.Params argument.
         */
        val factory = ArgsFactory(::DisplayBrightnessFragment)
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        parent: AppComponent,
        gatewayProvider: InstallationGatewayProvider
    ) = DisplayBrightnessPresenter(
        gatewayProvider.installationModelManager,
        ViewIntent.ValueIntent(extras.createSavedStateHandle()),
        factory.getArgument<DisplayBrightness.Params>(this).shortcut,
        parent.popupNotificationRepository,
        parent.navigationManager,
        parent.connectionManager
    )

    @Composable
    override fun renderState(state: DisplayBrightness.ViewState, actions: DisplayBrightnessActions) {
        // Delegates to renderScreen, which calls DisplayBrightnessScreen with the arguments in the
        // opposite order (actions first).
        renderScreen(state, actions)
    }

    @Composable
    fun renderScreen(state: DisplayBrightness.ViewState, actions: DisplayBrightnessActions) {
        DisplayBrightnessScreen(actions, state)
    }

    class ArgsFactory(fragmentConstructor: () -> DisplayBrightnessFragment) :
        ParcelableArgFragmentFactory(
            fragmentConstructor
        )
}
