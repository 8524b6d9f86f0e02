/*
 * Renders a screen state through a composable and builds its view model. The view model's
 * dependencies are taken from the nearest host that implements NetworkCommissioningContract. Each
 * dependency the host supplies is checked for null before it is used.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zenbetor.mvi.StateViewModel
import dagger.internal.Preconditions
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.NetworkCommissioningContract
import unnamed.RoomTypeLabels
import androidx.lifecycle.viewmodel.CreationExtras

class Opto1UnsupportedFirmwareFragment :
    BaseViewModelFragment<Opto1UnsupportedFirmware.ScreenState, Opto1UnsupportedFirmware.Listener>() {

    @Composable
    override fun renderState(
        state: Opto1UnsupportedFirmware.ScreenState,
        listener: Opto1UnsupportedFirmware.Listener
    ) {
        // The state and listener are forwarded unchanged, and no modifiers are added.
        Opto1UnsupportedFirmwareScreenKt.Opto1UnsupportedFirmwareScreen(state, listener, Modifier, currentComposer, 0)
    }

    override fun createViewModelWith(
        extras: CreationExtras,
        appComponent: AppComponent
    ): StateViewModel<Opto1UnsupportedFirmware.ScreenState> {
        // All four dependencies come from this one host, so the view model shares the host's
        // presenter, repository and navigation rather than creating its own.
        val parent = findHostOf(NetworkCommissioningContract::class.java)
        val presenter = parent.presenter
        // Each check throws as soon as the host yields null, so a missing dependency fails here
        // rather than later inside the view model.
        Preconditions.checkNotNullFromComponent(presenter)
        val userRepository = parent.userRepository
        Preconditions.checkNotNullFromComponent(userRepository)
        val navigationManager = parent.navigationManager
        Preconditions.checkNotNullFromComponent(navigationManager)
        val context = parent.context
        Preconditions.checkNotNullFromComponent(context)
        // The labels helper is built from the host's context rather than the fragment's.
        return Opto1UnsupportedFirmwareViewModel(
            presenter,
            userRepository,
            navigationManager,
            RoomTypeLabels(context, 0)
        )
    }

    companion object {
        private val factory: () -> Opto1UnsupportedFirmwareFragment = ::Opto1UnsupportedFirmwareFragment
    }
}
