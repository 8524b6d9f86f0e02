/*
 * Creates the view model for changing a gateway description and draws its state.
 * createViewModelWith wraps a SavedStateHandle built from the creation extras in a
 * ViewIntent.ValueIntent. It reads the StringArg this fragment was opened with through FACTORY and
 * adds the checked installation repository and navigation manager. renderState hands the state and
 * callbacks to GatewayDescriptionChangeScreen.
 */
package com.zenbetor.vicare.screen.settings.subscreen.gateway.description

import androidx.lifecycle.createSavedStateHandle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.StringArg
import com.zenbetor.mvi.ViewIntent
import unnamed.AppComponent
import unnamed.BaseViewModelFragment
import unnamed.ParcelableArgFragmentFactory
import unnamed.Preconditions5
import androidx.lifecycle.viewmodel.CreationExtras

internal class GatewayDescriptionChangeFragment : BaseViewModelFragment<GatewayDescriptionChange.ViewState, GatewayDescriptionChange.GatewayDescriptionChangeCallbacks>() {

    companion object {
        /**
         * Fragments are created by the constructor reference, with 0 passed as the factory's mode.
         */
        val FACTORY = GatewayFragmentFactory(0, ::GatewayDescriptionChangeFragment)
    }

    /**
     * A SavedStateHandle taken from the extras lets the view model keep saved values when the
     * fragment is recreated.
     */
    override fun createViewModelWith(extras: CreationExtras, appComponent: AppComponent): StateViewModel<GatewayDescriptionChange.ViewState> {
        return GatewayDescriptionChangeViewModel(
            ViewIntent.ValueIntent(extras.createSavedStateHandle()),
            FACTORY.getArgument<StringArg>(this).value,
            appComponent.installationRepository.also { Preconditions5.checkNotNull(it) },
            appComponent.navigationManager.also { Preconditions5.checkNotNull(it) }
        )
    }

    /**
     * Passing 0 as changed makes the screen compare state and callbacks itself: with (0 and 6) ==
     * 0, it calls composer.changed(state).
     */
    @Composable
    override fun renderState(state: GatewayDescriptionChange.ViewState, callback: GatewayDescriptionChange.GatewayDescriptionChangeCallbacks) {
        GatewayDescriptionChangeScreen(state, callback, currentComposer, 0)
    }

    class GatewayFragmentFactory(mode: Int, function: () -> Any) :
        ParcelableArgFragmentFactory(mode, function)
}
