/*
 * Coroutine stack frame with no caller and no trace element, so any walk up the frame chain ends
 * here at once.
 */
package unnamed

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

object EmptyCoroutineStackFrame : CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame? = null
    override fun getStackTraceElement(): StackTraceElement? = null
}
