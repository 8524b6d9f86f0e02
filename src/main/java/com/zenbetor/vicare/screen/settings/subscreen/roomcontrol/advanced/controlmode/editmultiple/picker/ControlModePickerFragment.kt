/*
 * Hosts the control-mode picker. It builds a ControlModePickerPresenter that starts from an empty
 * ControlModePicker.ScreenState. Each state is then drawn by
 * ControlModePickerScreens.ControlModePickerScreen with a RoomControlModeView. The presenter
 * receives the installation model manager, the installation model it requires, the room
 * control-mode resources and the connection manager.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import unnamed.AppComponent
import unnamed.ControlModePickerPresenter
import unnamed.ControlModePickerScreens
import unnamed.InstallationGatewayProvider
import unnamed.ParcelableArgFragmentFactory
import unnamed.Preconditions5
import unnamed.RoomControlModeResources
import unnamed.RoomControlModeView
import unnamed.ScopedViewFragment
import unnamed.requireModel
import androidx.lifecycle.viewmodel.CreationExtras

class ControlModePickerFragment :
    ScopedViewFragment<ControlModePicker.ScreenState, RoomControlModeView>() {
    companion object : ParcelableArgFragmentFactory(1, ::ControlModePickerFragment)

    /**
     * The screen function is called with a plain Modifier, and the current composer and 0 are
     * passed directly as its trailing arguments.
     */
    @Composable
    override fun renderState(
        data: ControlModePicker.ScreenState,
        view: RoomControlModeView,
    ) = ControlModePickerScreens.ControlModePickerScreen(data, view, Modifier, currentComposer, 0)

    override fun createViewModelForInstallation(
        extras: CreationExtras,
        component: AppComponent,
        gatewayProvider: InstallationGatewayProvider,
    ): ControlModePickerPresenter {
        val initialState = ControlModePicker.ScreenState()
        /**
         * Unlike the rooms list fragment, this one takes the manager from the gatewayProvider
         * argument rather than from the app component.
         */
        val installationModelManager = gatewayProvider.installationModelManager
        val installationModel = installationModelManager.requireModel(component)
        val context = component.context
        /**
         * The context and the connection manager both go through checkNotNull before the presenter
         * is built from them.
         */
        Preconditions5.checkNotNull(context)
        val roomControlModeResources = RoomControlModeResources(context)
        val connectionManager = component.connectionManager
        Preconditions5.checkNotNull(connectionManager)
        return ControlModePickerPresenter(
            initialState,
            installationModelManager,
            installationModel,
            roomControlModeResources,
            connectionManager,
        )
    }
}
