@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class FirstValueCollector3(
    val resultRef: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    /**
     * resultRef must start as NULL_MARKER. The first value is kept. A second value resets the ref
     * to the marker and aborts.
     */
    override suspend fun emit(value: Any?) {
        if (this.resultRef.element !== MiscHelpers.NULL_MARKER) {
            this.resultRef.element = MiscHelpers.NULL_MARKER
            throw AbortFlowException(this)
        }
        this.resultRef.element = value
    }
}
