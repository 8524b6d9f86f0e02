package com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist

import androidx.compose.runtime.Composable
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
    override fun renderContent(
        state: ComfortEnsuringModeList.ScreenState,
        actions: ComfortEnsuringModeList.ModeListActions
    ) {
        ComfortEnsuringModeListScreen(state, actions, null)
    }

    /**
     * Throws ClassCastException if the fragment argument is not a StringArg.
     */
    override fun createViewModelForInstallation(
        extras: CreationExtras,
        viewModelComponent: AppComponent,
        app: InstallationGatewayProvider
    ): StateViewModel<ComfortEnsuringModeList.ScreenState, ComfortEnsuringModeList.ModeListActions, *, *> {
        // The fragment argument carries the gateway serial
        val gatewaySerial = (argument(this) as StringArg).value
        // The presenter starts from the shared default state, so the first render shows no modes
        // and no loading indicator. The gateway serial from the fragment argument selects the
        // installation data, and the context is taken from the view-model component rather than
        // from the fragment.
        return ComfortEnsuringModePresenter(
            initialState = ComfortEnsuringModeList.Defaults.defaultState,
            installationModelManager = app.manager,
            gatewaySerial = gatewaySerial,
            deviceGroupUi = DeviceNameFormatter(viewModelComponent.context),
            singleRepository = app.repository,
            waitingBackCallback = viewModelComponent.waitingBackCallback,
            handlerFactory = viewModelComponent.handlerFactory
        )
    }
}
