@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

class FirstValueCollector3(
    val resultRef: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    /**
     * resultRef must start as NULL. The first value is kept. A second value resets the ref
     * to the marker and aborts.
     */
    override suspend fun emit(value: Any?) {
        if (this.resultRef.element !== NULL) {
            this.resultRef.element = NULL
            throw AbortFlowException(this)
        }
        this.resultRef.element = value
    }
}
