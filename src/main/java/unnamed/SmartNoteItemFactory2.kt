/*
 * Singleton factory that builds every grouped smart note as a HygieneFunctionFailedSmartNote. It
 * passes the backend note, roles, device group and gateway serial through unchanged.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import kotlin.jvm.internal.FunctionAdapter

object SmartNoteItemFactory2 : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote>, FunctionAdapter {
    override fun create(
        backendSmartNote: BackendSmartNote,
        fences: Set<DeviceRole>?,
        deviceGroup: DeviceGroup?,
        gatewaySerial: String?
    ): SmartNote = HygieneFunctionFailedSmartNote(
        backendSmartNote,
        fences,
        deviceGroup,
        gatewaySerial
    )

    /**
     * Equal to any grouped factory that is also a FunctionAdapter whose delegate matches the
     * constructor reference. hashCode() uses the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return other is SmartNoteFlows.NoteFactory.GroupedNoteFactory<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return ::HygieneFunctionFailedSmartNote
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
