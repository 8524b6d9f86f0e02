/*
 * Supplies a grouped note factory whose create builds an LppActiveSmartNote from a backend note,
 * device roles, an optional group and an optional id. Because it is also a FunctionAdapter
 * exposing a reference to that constructor, its equality and hash code follow the reference, not
 * object identity.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole

internal object LppActiveSmartNoteFactory : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote>, FunctionAdapter {

    override fun create(
        note: BackendSmartNote,
        roles: Set<DeviceRole>,
        group: DeviceGroup?,
        id: String?
    ): SmartNote = LppActiveSmartNote(note, roles, group, id)

    /**
     * Arity 4 matches the four parameters of create, and the JVM signature names the
     * LppActiveSmartNote constructor taking them.
     */
    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(
        4,
        LppActiveSmartNote::class.java,
        "<init>",
        "<init>(Lcom/zenbetor/viconnect/logic/smarttip/api/BackendSmartNote;Ljava/util/Set;Lcom/zenbetor/viconnect/logic/installation/value/device/DeviceGroup;Ljava/lang/String;)V",
        0
    )

    override fun equals(other: Any?): Boolean {
        // Only an object that is both a grouped note factory and a FunctionAdapter can be equal,
        // and only when their delegates are equal.
        if (other is SmartNoteFlows.NoteFactory.GroupedNoteFactory<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
