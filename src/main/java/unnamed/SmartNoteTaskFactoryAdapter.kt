/*
 * Singleton factory that builds BackendSmartNoteItem2 notes. Its equality and hash are taken from
 * a reference to that class's four-argument constructor.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the [BackendSmartNoteItem2] constructor to [SmartNoteFlows.NoteFactory.GroupedNoteFactory].
 */
object SmartNoteTaskFactoryAdapter : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote>,
    FunctionAdapter {
    /**
     * Unlike in SmartNoteTaskFactory, asParams is non-null here.
     */
    override fun create(
        note: BackendSmartNote,
        asParams: Set<DeviceRole>,
        deviceGroup: DeviceGroup?,
        gatewayId: String?
    ): SmartNote = BackendSmartNoteItem2(note, asParams, deviceGroup, gatewayId)

    /**
     * Accepts only an object that is both a GroupedNoteFactory and a FunctionAdapter, then
     * compares the two delegates.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SmartNoteFlows.NoteFactory.GroupedNoteFactory<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * The signature string matches SmartNoteTaskFactory's, but the owner class differs, so the two
     * factories' delegates are not equal.
     */
    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(
        4,
        BackendSmartNoteItem2::class.java,
        "<init>",
        "<init>(Lcom/zenbetor/viconnect/logic/smarttip/api/BackendSmartNote;Ljava/util/Set;Lcom/zenbetor/viconnect/logic/installation/value/device/DeviceGroup;Ljava/lang/String;)V",
        0
    )

    /**
     * The hash comes from the delegate, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
