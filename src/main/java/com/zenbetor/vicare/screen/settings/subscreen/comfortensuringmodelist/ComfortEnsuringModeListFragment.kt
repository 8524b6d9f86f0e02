/*
 * Hosts the comfort-ensuring mode list. It renders each ScreenState through the
 * ComfortEnsuringModeListScreen composable with the ModeListActions, and it builds a
 * ComfortEnsuringModePresenter as the state view model for the screen. The companion lets callers
 * create the fragment through ParcelableArgFragmentFactory with this constructor.
 */
package com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.StringArg
import unnamed.AppComponent
import unnamed.DeviceNameFormatter
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class ComfortEnsuringModeListFragment :
    ScopedViewFragment<ComfortEnsuringModeList.ScreenState, ComfortEnsuringModeList.ModeListActions>() {

    companion object : ParcelableArgFragmentFactory(0, ::ComfortEnsuringModeListFragment)

    @Composable
    override fun renderState(
        state: ComfortEnsuringModeList.ScreenState,
        actions: ComfortEnsuringModeList.ModeListActions
    ) {
        /**
         * All drawing is delegated to the screen composable, which gets both the state and the
         * action receiver.
         */
        ComfortEnsuringComposablesKt.ComfortEnsuringModeListScreen(state, actions, null, currentComposer, 0)
    }

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        viewModelComponent: AppComponent,
        app: InstallationGatewayProvider
    ): StateViewModel<ComfortEnsuringModeList.ScreenState> {
        // The fragment argument carries the gateway serial
        val gatewaySerial = getArgument<StringArg>(this).value
        // The presenter starts from the shared default state and takes installation, repository,
        // back-navigation and connection services from the app and the component.
        return ComfortEnsuringModePresenter(
            ComfortEnsuringModeList.Defaults.defaultState,
            app.installationModelManager,
            gatewaySerial,
            DeviceNameFormatter(viewModelComponent.context),
            app.singleRepository,
            viewModelComponent.backCallback,
            viewModelComponent.connectionManager
        )
    }
}
