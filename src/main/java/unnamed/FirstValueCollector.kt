/*
 * Stores the first value a flow emits in holder, then throws AbortFlowException owned by this
 * collector to stop collection after that value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector

class FirstValueCollector(val holder: Ref.ObjectRef<Any?>) : FlowCollector<Any?>
{
    override suspend fun emit(value: Any?)
    {
        holder.element = value
        throw AbortFlowException(this)
    }
}
