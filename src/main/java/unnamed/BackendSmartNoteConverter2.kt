/*
 * Singleton factory that wraps each backend smart note in a ControlboxRepairAlertSmartNote. It
 * also exposes that constructor as a function reference, and equals and hashCode both use it, so
 * any SimpleNoteFactory that is a FunctionAdapter for the same constructor compares equal.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Converts backend smart note to smart note.
 */
public object BackendSmartNoteConverter2 : SmartNoteFlows.NoteFactory.SimpleNoteFactory, FunctionAdapter {

    override fun createSimple(backendSmartNote: BackendSmartNote): SmartNote {
        return ControlboxRepairAlertSmartNote(backendSmartNote)
    }

    override fun getFunctionDelegate(): Function<*> {
        // A new reference is created on each call, so equality depends on the reference's value,
        // not its identity.
        return FunctionReferenceImpl(
            1,
            ControlboxRepairAlertSmartNote::class.java,
            "<init>",
            "<init>(Lcom/zenbetor/viconnect/logic/smarttip/api/BackendSmartNote;)V",
            0
        )
    }

    override fun equals(other: Any?): Boolean {
        return ((other is SmartNoteFlows.NoteFactory.SimpleNoteFactory)
            && (other is FunctionAdapter)
            && getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
