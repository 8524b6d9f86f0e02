/*
 * Builds a BackendSmartNoteCard from a backend note and stands as a reference to that class's
 * constructor. Equality and hash both come from that reference, so the object equals any creator
 * whose delegate is equal.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

object SmartNoteAdapter2 : SmartNoteCardProvider.Registration.CardCreator, FunctionAdapter {

    override fun create(note: BackendSmartNote): SmartNoteCard = BackendSmartNoteCard(note)

    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(
        1,
        BackendSmartNoteCard::class.java,
        "<init>",
        "<init>(Lcom/zenbetor/viconnect/logic/smarttip/api/BackendSmartNote;)V",
        0
    )

    override fun equals(other: Any?): Boolean {
        // A creator that is not also a FunctionAdapter has no delegate to compare, so it is never
        // equal.
        if (other is SmartNoteCardProvider.Registration.CardCreator && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
