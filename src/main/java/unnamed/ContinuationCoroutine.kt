/*
 * Wraps a Continuation as a coroutine that starts active and hands its final state back to that
 * continuation. D resumes it cancellably through its intercepted form, while F calls resumeWith on
 * it directly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ContinuationCoroutine<in T>(
    @JvmField val delegate: Continuation<T>,
    context: CoroutineContext
) : kotlinx.coroutines.AbstractCoroutine<T>(context, true), CoroutineStackFrame {

    /**
     * Null when the delegate is not itself a stack frame.
     */
    final override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
    final override fun getStackTraceElement(): StackTraceElement? = null
    final override fun o0(): Boolean = true

    // Resume in a cancellable way through the intercepted continuation
    override fun D(state: Any?) {
        resumeCancellable(stateToResult(state), interceptContinuation(delegate))
    }

    override fun F(state: Any?) {
        delegate.resumeWith(stateToResult(state))
    }

    open fun onCancellation() {}
}
