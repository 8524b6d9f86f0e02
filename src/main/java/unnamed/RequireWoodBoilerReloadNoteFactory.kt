/*
 * Turns a backend smart note, its device-role context, optional device group and locale into a
 * RequireWoodBoilerReloadSmartNote. It also presents itself as an adapter of that class's
 * four-argument constructor, so equality and hashing follow that constructor reference rather than
 * object identity.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

object RequireWoodBoilerReloadNoteFactory : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote>, FunctionAdapter {
    override fun create(
        note: BackendSmartNote,
        context: Set<DeviceRole>,
        deviceGroup: DeviceGroup?,
        locale: String?
    ): SmartNote {
        return RequireWoodBoilerReloadSmartNote(note, context, deviceGroup, locale)
    }

    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(
            4,
            RequireWoodBoilerReloadSmartNote::class.java,
            "<init>",
            "<init>(Lcom/zenbetor/viconnect/logic/smarttip/api/BackendSmartNote;Ljava/util/Set;Lcom/zenbetor/viconnect/logic/installation/value/device/DeviceGroup;Ljava/lang/String;)V",
            0
        )

    override fun equals(other: Any?): Boolean {
        // Any object that is both a GroupedNoteFactory and a FunctionAdapter with an equal
        // delegate counts as equal, so another factory wrapping the same constructor matches this
        // one; hashCode uses the same delegate to stay consistent.
        if (other is SmartNoteFlows.NoteFactory.GroupedNoteFactory<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
