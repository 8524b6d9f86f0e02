/*
 * Runs one of seven numbered actions, or a fallback, chosen by kind when invoked as a no-argument
 * function, casting first and second to the types that action needs. Kinds 0 and 6 build and
 * return an alert dialog fragment from a fragment's strings. Kinds 1, 2, 4 and 5 forward a click
 * or navigation to a listener or view model, and kind 3 hands a new HTTP/2 stream to its
 * connection's listener. The secondary constructor always produces kind 7, and every non-dialog
 * branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.fragment.app.Fragment
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.StatusCheckFragment
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationViewModel
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.RoomListItem
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.platform.Platform

/**
 * Deferred action; [kind] selects what is done with [first] and [second].
 */
class ActionHandler5(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any {

    /**
     * Builds kind 7 with offsetRef as first and selectionState as second, the order in which the
     * fallback branch casts them.
     */
    constructor(
        selectionState: TextFieldSelectionState,
        offsetRef: Ref.LongRef,
        otherRef: Ref.LongRef
    ) : this(7, offsetRef, selectionState)

    /**
     * Any kind outside 0 to 6 reaches the fallback branch; a first or second of the wrong type
     * fails with ClassCastException at its cast.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                // The dialog gets the fixed request-failed title and uses second as its message;
                // the fragment is returned, not shown.
                val fragment: Fragment = first as ErrorHostFragment
                val message = second as String
                val title = fragment.getString(R.string.common_request_failed)
                val okText = fragment.getString(R.string.common_ButtonTitleOK)
                AlertDialogFragment.newInstance(AlertDialogFragmentParams(title, message, okText))
            }
            1 -> {
                (first as ControlModeListener).onRoomItemClicked(second as RoomListItem)
                Unit
            }
            2 -> {
                (first as EnergyManagement.Actions).navigateTo((second as EnergyManagement.NavigationItem).destination)
                Unit
            }
            3 -> {
                val connection = first as HttpConnection
                val stream = second as HttpStream
                try {
                    // If the listener throws IOException, the failure is logged at level 4 and the
                    // stream is closed with PROTOCOL_ERROR; an IOException from that close is
                    // ignored, so the branch still returns Unit.
                    connection.listener.onStream(stream)
                } catch (e1: IOException) {
                    Platform.get().log("Http2Connection.Listener failure for " + connection.connectionName, 4, e1)
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e1)
                    } catch (e2: IOException) {
                    }
                }
                Unit
            }
            4 -> {
                val viewModel = first as IncludedGatewayDevicesConfigurationViewModel
                val directions = second as IncludedGatewayDevicesConfiguration.NavDirections
                // Holding the view model's lock keeps the read of viewState and the emission of
                // its copy together against other code locking the same object, so a concurrent
                // change is not overwritten by a stale copy.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(viewModel.viewState.copy(navDirections = directions))
                }
                Unit
            }
            5 -> {
                (first as RoomSelectionListener).selectRoom((second as RoomListItem).roomId)
                Unit
            }
            6 -> {
                val fragment: Fragment = first as StatusCheckFragment
                val error = second as InstallationRegistrationError
                // The error is mapped to a string resource, and unlike kind 0 this dialog has no
                // title.
                val message = fragment.getString(InstallationRegistrationError.getErrorMessageRes(error))
                val okText = fragment.getString(R.string.common_ButtonTitleOK)
                AlertDialogFragment.newInstance(AlertDialogFragmentParams(null, message, okText))
            }
            else -> {
                val offsetRef = first as Ref.LongRef
                // The mask below clears bits 31 and 63 before the comparison, so values differing
                // only in those bits are treated alike.
                val selectionState = second as TextFieldSelectionState
                // Any offset other than the unspecified one fails
                if ((offsetRef.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    throw NullPointerException()
                }
                Unit
            }
        }
}
