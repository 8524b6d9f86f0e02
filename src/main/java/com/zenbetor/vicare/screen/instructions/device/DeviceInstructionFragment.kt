/*
 * Shows a list of device instruction steps in a Compose screen backed by a view model.
 * createViewModelWith reads the fragment's argument through the companion factory and seeds the
 * view model's initial state with that argument's steps. renderState casts the generic state and
 * actions back to ScreenState and Startable3, then draws them inside ThemedContent.
 */
package com.zenbetor.vicare.screen.instructions.device

import androidx.compose.runtime.Composable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.screen.instructions.device.DeviceInstruction
import com.zenbetor.vicare.screen.instructions.device.DeviceInstruction.ScreenState
import unnamed.AppComponent
import unnamed.BaseScreenView2
import unnamed.BaseViewModelFragment
import unnamed.DeviceInstructionViewModel
import unnamed.ParcelableArgFragmentFactory
import unnamed.Startable3
import unnamed.ThemedContent
import androidx.lifecycle.viewmodel.CreationExtras

class DeviceInstructionFragment : BaseViewModelFragment<ViewState, BaseScreenView2>() {

    @Composable
    override fun renderState(state: ViewState, actions: BaseScreenView2) {
        // Relies on the view model emitting ScreenState and on the actions object implementing
        // Startable3.
        ScreenContent(state as ScreenState, actions as Startable3)
    }

    override fun createViewModelWith(creationArgs: CreationExtras, component: AppComponent): StateViewModel<ViewState> =
        DeviceInstructionViewModel(
            initialViewState = ScreenState((factory.getArgument(this) as DeviceInstruction).steps),
            networkRepository = component.networkRepository()
        )

    @Composable
    fun ScreenContent(
        screenState: ScreenState,
        actions: Startable3
    ) {
        ThemedContent {
            // The refresh, error and show-more handlers do nothing, and loading and error stay
            // off, so only the steps, the note and the start action are live.
            ScreenContent(
                steps = screenState.steps,
                showNote = true,
                isLoading = false,
                isError = false,
                onRefresh = {},
                onError = {},
                onShowMore = { _, _, _, _, _ -> },
                action = actions::start
            )
        }
    }

    companion object {
        private val factory = DeviceInstructionFragmentFactory(0, ::DeviceInstructionFragment)
    }

    class DeviceInstructionFragmentFactory(
        id: Int,
        instantiate: () -> BaseViewModelFragment
    ) : ParcelableArgFragmentFactory(id, instantiate)
}
