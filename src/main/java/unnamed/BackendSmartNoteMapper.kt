/*
 * Acts as a SimpleNoteFactory that wraps each BackendSmartNote in a
 * GeofencingCheckReducedTempSmartNote. It also acts as a FunctionAdapter whose delegate references
 * that class's constructor, and equality and hashing go through that delegate.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

object BackendSmartNoteMapper : SmartNoteFlows.NoteFactory.SimpleNoteFactory, FunctionAdapter {
    override fun createSimple(note: BackendSmartNote): SmartNote = GeofencingCheckReducedTempSmartNote(note)

    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(
            1,
            GeofencingCheckReducedTempSmartNote::class.java,
            "<init>",
            "<init>(Lcom/zenbetor/viconnect/logic/smarttip/api/BackendSmartNote;)V",
            0,
        )

    /**
     * Equal to any object that is both a SimpleNoteFactory and a FunctionAdapter with an equal
     * delegate, so an adapter of the same constructor counts as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is SmartNoteFlows.NoteFactory.SimpleNoteFactory && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
