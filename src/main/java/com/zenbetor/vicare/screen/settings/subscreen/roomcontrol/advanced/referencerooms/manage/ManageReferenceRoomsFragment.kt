/*
 * Fragment that builds the reference-room presenter with a starting state taken from its arguments
 * and renders that state through ManageReferenceRoomsScreen. When the state asks for a success
 * result, it posts a Boolean true under REQUEST_KEY and RESULT_KEY so the screen that opened it
 * can react. The companion object is the factory that creates the fragment with its parcelable
 * Args.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.zenbetor.mvi.StateViewModel

import unnamed.AppComponent
import unnamed.CircuitNameResources
import unnamed.CircuitNameSource
import unnamed.InstallationGatewayProvider
import unnamed.ManageReferenceRoomsPresenter
import unnamed.ParcelableArgFragmentFactory
import unnamed.RoomPickerView
import unnamed.RoomTypeLabels
import unnamed.RoomTypeResources
import unnamed.ScopedViewFragment
import androidx.lifecycle.viewmodel.CreationExtras

class ManageReferenceRoomsFragment : ScopedViewFragment<ManageReferenceRooms.ScreenState, RoomPickerView>() {
    /**
     * Read on first access, which happens when the view model is created below.
     */
    private val args: ManageReferenceRooms.Args by lazyArgument(this)

    override fun createViewModelForInstallation(
        creationScope: CreationExtras,
        component: AppComponent,
        gatewayProvider: InstallationGatewayProvider,
    ): StateViewModel<ManageReferenceRooms.ScreenState> {
        // The starting state copies circuitId and requestType from args and sets every other field
        // to empty, false or null.
        return ManageReferenceRoomsPresenter(
            ManageReferenceRooms.ScreenState(
                circuitId = args.circuitId,
                requestType = args.requestType,
                circuitName = "",
                rooms = emptyList(),
                changedRooms = emptySet(),
                isLoading = false,
                circuitHelpVisible = false,
                returnSuccessResult = false,
                error = null,
            ),
            component.sessionComponent().installationComponent().installationModelManager(),
            component.backCallback,
            RoomTypeLabels(RoomTypeResources(component.context, 2)),
            CircuitNameSource(CircuitNameResources(component.context, 0), component.context),
            component.connectionManager,
        )
    }

    @Composable
    override fun renderState(state: ManageReferenceRooms.ScreenState, interaction: RoomPickerView) {
        // Tells the calling screen that the reference rooms were saved.
        if (state.returnSuccessResult) {
            // A listener must register with the same REQUEST_KEY and read RESULT_KEY as a Boolean;
            // this call runs on every render while returnSuccessResult stays true.
            setFragmentResult(
                requestKey = REQUEST_KEY,
                result = bundleOf(
                    RESULT_KEY to true,
                )
            )
        }
        ManageReferenceRoomsScreen(state, interaction, null)
    }

    companion object : ParcelableArgFragmentFactory(
        ::ManageReferenceRoomsFragment
    ) {
        const val REQUEST_KEY = "ManageReferenceRoomsFragment_request"
        const val RESULT_KEY = "ManageReferenceRoomsFragment_result"
    }
}
