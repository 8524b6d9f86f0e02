/*
 * Supplies a simple note factory that wraps each backend note in a
 * SubscriptionWillEndSemperTrialSmartNote. It exposes that constructor as a function reference, so
 * the factory compares equal to, and hashes like, any FunctionAdapter factory built on the same
 * constructor.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

object BackendSmartNoteMapper4 : SmartNoteFlows.NoteFactory.SimpleNoteFactory, FunctionAdapter {
    override fun createSimple(note: BackendSmartNote): SmartNote {
        return SubscriptionWillEndSemperTrialSmartNote(note)
    }

    override fun equals(other: Any?): Boolean {
        if (other is SmartNoteFlows.NoteFactory.SimpleNoteFactory && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * A new reference object is built on each call, so equals and hashCode compare these reference
     * objects, not this object's identity.
     */
    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(
            1, SubscriptionWillEndSemperTrialSmartNote::class.java, "<init>",
            "<init>(Lcom/zenbetor/viconnect/logic/smarttip/api/BackendSmartNote;)V", 0
        )
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
