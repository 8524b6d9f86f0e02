package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Builds a GeofencingCheckReducedTempNote for each backend note, exposing that constructor as a
 * function reference.
 */
object BackendSmartNoteMapper : SmartNoteFactories.NoteFactory.SimpleNoteFactory, FunctionAdapter {
    override fun createSimple(note: BackendSmartNote): SmartNote = GeofencingCheckReducedTempNote(note)

    override val functionDelegate: Function<*>
        get() = FunctionReferenceImpl(
            1,
            GeofencingCheckReducedTempNote::class.java,
            "<init>",
            "<init>(Lcom/zenbetor/viconnect/logic/smarttip/api/BackendSmartNote;)V",
            0,
        )

    /**
     * Equality and hash follow the wrapped constructor reference, so adapters for the same
     * constructor compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is SmartNoteFactories.NoteFactory.SimpleNoteFactory && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
