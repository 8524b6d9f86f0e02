/*
 * Adapts AshBoxFullSmartNote's four-argument constructor to the GroupedNoteFactory interface;
 * create passes its arguments straight to that constructor. Equality and hashing go through a
 * function reference to the same constructor. This object therefore equals any GroupedNoteFactory
 * that is also a FunctionAdapter with an equal delegate.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

object SmartTipFactoryAdapter2 : SmartNoteFlows.NoteFactory.GroupedNoteFactory<SmartNote>, FunctionAdapter {

    override fun create(note: BackendSmartNote, venturingName: Set<DeviceRole>, deviceGroup: DeviceGroup?, technology: String?): SmartNote {
        return AshBoxFullSmartNote(note, venturingName, deviceGroup, technology)
    }

    override fun equals(other: Any?): Boolean {
        if (other is SmartNoteFlows.NoteFactory.GroupedNoteFactory<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * A fresh reference is built on every call, so equals and hashCode rely on Kotlin function
     * references comparing by value rather than by identity.
     */
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            4,
            AshBoxFullSmartNote::class.java,
            "<init>",
            "<init>(Lcom/zenbetor/viconnect/logic/smarttip/api/BackendSmartNote;Ljava/util/Set;Lcom/zenbetor/viconnect/logic/installation/value/device/DeviceGroup;Ljava/lang/String;)V",
            0
        )

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
