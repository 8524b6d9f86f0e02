/*
 * Singleton factory that builds a SmartNoteTask from a backend note, device roles, device group
 * and gateway id. Its equality and hash come from a reference to SmartNoteTask's four-argument
 * constructor.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the [SmartNoteTask] constructor to [SmartNoteFlows.NoteFactory.GroupedNoteFactory].
 */
object SmartNoteTaskFactory : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote>, FunctionAdapter {
    /**
     * asParams may be null here and is passed through unchanged.
     */
    override fun create(
        note: BackendSmartNote,
        asParams: Set<DeviceRole>?,
        deviceGroup: DeviceGroup?,
        gatewayId: String?
    ): SmartNote = SmartNoteTask(note, asParams, deviceGroup, gatewayId)

    /**
     * Equal only to an object that is both a GroupedNoteFactory and a FunctionAdapter and whose
     * delegate equals this one's.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SmartNoteFlows.NoteFactory.GroupedNoteFactory<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * A new reference is made on each call, so comparisons depend on reference equality by owner,
     * name and signature, not on identity.
     */
    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(
        4,
        SmartNoteTask::class.java,
        "<init>",
        "<init>(Lcom/zenbetor/viconnect/logic/smarttip/api/BackendSmartNote;Ljava/util/Set;Lcom/zenbetor/viconnect/logic/installation/value/device/DeviceGroup;Ljava/lang/String;)V",
        0
    )

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
