/*
 * Singleton SimpleNoteFactory that turns every BackendSmartNote into a new
 * UserXotaUpdateFailedSmartNote. Equality and hashing go through getFunctionDelegate, a reference
 * to that constructor. So the object equals any factory that is also a FunctionAdapter with an
 * equal delegate.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

public object SmartNoteConstructorRef: SmartNoteFlows.NoteFactory.SimpleNoteFactory, FunctionAdapter {
        override fun createSimple(smartNote: BackendSmartNote): SmartNote {
        return UserXotaUpdateFailedSmartNote(smartNote)}

        override fun equals(other: Any?): Boolean {
            if (other is SmartNoteFlows.NoteFactory.SimpleNoteFactory && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        /**
         * A fresh FunctionReferenceImpl is built on each call. equals and hashCode still agree
         * because such references compare by owner class, name and signature, not by identity.
         */
        override fun getFunctionDelegate(): Function<*> {
            return FunctionReferenceImpl(1, UserXotaUpdateFailedSmartNote::class.java, "<init>",
                "<init>(Lcom/zenbetor/viconnect/logic/smarttip/api/BackendSmartNote;)V", 0)
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
}
