package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Converts backend smart note to smart note.
 */
public object BackendSmartNoteConverter2 : SmartNoteMapper, FunctionAdapter {

    /**
     * Every backend note becomes a ControlboxRepairAlertNote, whatever its content.
     */
    override fun map(backendSmartNote: BackendSmartNote): SmartNote {
        return ControlboxRepairAlertNote(backendSmartNote)
    }

    /**
     * This reference names the ControlboxRepairAlertNote constructor; equals and hashCode depend
     * on it.
     */
    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(
            1,
            ControlboxRepairAlertNote::class.java,
            "<init>",
            "<init>(Lcom/zenbetor/viconnect/logic/smarttip/api/BackendSmartNote;)V",
            0
        )
    }

    /**
     * Any mapper that is also a FunctionAdapter with the same constructor reference counts as
     * equal, not only this object.
     */
    override fun equals(other: Any?): Boolean {
        return ((other is SmartNoteMapper)
            && (other is FunctionAdapter)
            && getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
