/*
 * Singleton grouped note factory that passes a backend note and device roles, group and id,
 * unchanged, to the BatteryLevelLowF732SmartNote constructor. Each call to create returns a new
 * instance.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

object SmartNoteFactory7 : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote>, FunctionAdapter {

    override fun create(
        note: BackendSmartNote,
        roles: Set<DeviceRole>,
        group: DeviceGroup?,
        deviceId: String?,
    ): SmartNote {
        return BatteryLevelLowF732SmartNote(note, roles, group, deviceId)
    }

    // Describes the constructor reference this factory stands for, used for equality
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            4, BatteryLevelLowF732SmartNote::class.java, "<init>",
            "<init>(Lcom/zenbetor/viconnect/logic/smarttip/api/BackendSmartNote;Ljava/util/Set;Lcom/zenbetor/viconnect/logic/installation/value/device/DeviceGroup;Ljava/lang/String;)V",
            0,
        )

    /**
     * Equality goes through the constructor-reference delegate. Any GroupedNoteFactory that is a
     * FunctionAdapter describing the same constructor and descriptor is therefore equal to this
     * object, and hashCode matches it.
     */
    override fun equals(other: Any?): Boolean =
        other is SmartNoteFlows.NoteFactory.GroupedNoteFactory<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
