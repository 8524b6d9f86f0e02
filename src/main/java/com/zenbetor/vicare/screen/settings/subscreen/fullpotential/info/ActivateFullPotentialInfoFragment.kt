/*
 * Hosts the info screen as a fragment backed by a view model. The view model is built from the app
 * component's back callback, and the Compose screen is rendered with the interaction. A companion
 * factory creates new instances on demand.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info.ActivateFullPotentialInfo.ActivateFullPotentialInfoInteraction
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info.ActivateFullPotentialInfo.ScreenState
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.ParcelableArgFragmentFactory
import unnamed.Preconditions5
import androidx.lifecycle.viewmodel.CreationExtras

class ActivateFullPotentialInfoFragment:
    BaseViewModelFragment<ScreenState, ActivateFullPotentialInfoInteraction>() {

    override fun createViewModelWith(
        extras: CreationExtras,
        appComponent: AppComponent
    ): StateViewModel<ScreenState> {
        val backCallback = appComponent.backCallback
        // backCallback goes through Preconditions5.checkNotNull before the view model is
        // constructed with it.
        Preconditions5.checkNotNull(backCallback)
        return ActivateFullPotentialInfoViewModel(backCallback)
    }

    @Composable
    override fun renderState(
        state: ScreenState,
        interaction: ActivateFullPotentialInfoInteraction
    ) {
        // The state is not read here, so the screen's output depends only on the interaction, a
        // default Modifier and the current composer.
        ActivateFullPotentialInfoScreenKt.ActivateFullPotentialInfoScreen(interaction, Modifier, currentComposer, 0)
    }

    class ScreenFactory(
        kind: Int,
        creator: () -> ActivateFullPotentialInfoFragment
    ): ParcelableArgFragmentFactory(kind, creator)

    companion object {
        /**
         * Registered under kind 1, with a creator lambda that builds a new fragment on every call
         * rather than reusing one.
         */
        val factory = ScreenFactory(1) {
            ActivateFullPotentialInfoFragment()
        }
    }
}
