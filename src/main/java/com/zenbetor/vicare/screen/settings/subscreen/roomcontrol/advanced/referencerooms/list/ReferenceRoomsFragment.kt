/*
 * Hosts the reference-room list screen. It builds the view model from a fixed starting state and
 * app-level services, then renders each state by casting the state and actions to this screen's
 * types. Every render also re-registers a fragment result listener that closes the dialog.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.fragment.app.setFragmentResultListener
import com.zenbetor.mvi.IntArg
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewState
import unnamed.AppComponent
import unnamed.BaseScreenView2
import unnamed.CacheManager
import unnamed.CircuitNameSource
import unnamed.InstallationGatewayProvider
import unnamed.ReferenceRoomsActions
import unnamed.ReferenceRoomsArgs
import unnamed.ReferenceRoomsViewModel
import unnamed.RoomTypeLabels
import unnamed.ScopedViewFragment
import unnamed.StringResources2
import unnamed.ParcelableArgFragmentFactory
import androidx.lifecycle.viewmodel.CreationExtras

class ReferenceRoomsFragment : ScopedViewFragment<ViewState, BaseScreenView2>() {
    /**
     * Lazy, so the fragment's argument is read only on first access, which happens when the
     * starting state is built.
     */
    private val circuitId: Int by lazy { getArgument<IntArg>(this).value }

    companion object : ParcelableArgFragmentFactory(0, ::ReferenceRoomsFragment)

    @Composable
    override fun renderState(
        state: ViewState,
        actions: BaseScreenView2,
    ) {
        /**
         * These casts throw ClassCastException unless the state is a ScreenState and the actions
         * implement ReferenceRoomsActions.
         */
        renderContent(state as ReferenceRooms.ScreenState, actions as ReferenceRoomsActions)
    }

    override fun createViewModelForInstallation(
        savedStateRegistry: CreationExtras,
        appComponent: AppComponent,
        appComponentProvider: InstallationGatewayProvider,
    ): StateViewModel<ViewState> {
        // Starting values have an empty name and room list, no message, hidden help, optimization
        // on and request type Change.
        val state = ReferenceRooms.ScreenState(
            circuitId = circuitId,
            circuitName = "",
            vscOptimizationEnabled = true,
            requestType = ReferenceRooms.RequestType.Change,
            rooms = emptyList(),
            infoMessage = null,
            helpVisible = false
        )
        val installationModelManager = appComponentProvider.installationModelManager
        val navigationManager = appComponent.navigationManager
        val backCallback = appComponent.backCallback
        // Each !! throws NullPointerException when the component has no context or connection
        // manager, so creation fails here.
        val cacheManager = CacheManager(RoomTypeLabels(appComponent.context!!))
        return ReferenceRoomsViewModel(
            state,
            installationModelManager,
            navigationManager,
            backCallback,
            cacheManager,
            ReferenceRoomsArgs(CircuitNameSource(appComponent.context!!), appComponent.context!!),
            appComponent.connectionManager!!
        )
            as StateViewModel<ViewState>
    }

    @Composable
    fun renderContent(state: ReferenceRooms.ScreenState, actions: ReferenceRoomsActions) {
        // Clearing first removes the listener from an earlier composition before one bound to the
        // current actions is set.
        parentFragmentManager.clearFragmentResultListener("ManageReferenceRoomsFragment_request")
        // The key must match the one passed to clearFragmentResultListener above; the callback ignores both its arguments
        // and only calls onCloseDialog.
        setFragmentResultListener(
            "ManageReferenceRoomsFragment_request",
        ) { _, _ -> actions.onCloseDialog() }
        // Passes state and actions to the composable screen with the current composer and a
        // default Modifier.
        ReferenceRoomsScreenKt.ReferenceRoomsScreen(0, actions, currentComposer, Modifier, state)
    }
}
