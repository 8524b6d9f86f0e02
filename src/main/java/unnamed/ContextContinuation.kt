/*
 * Wraps a continuation to report a different coroutine context, while passing every resume result
 * on to the wrapped continuation unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContextContinuation<T>(private val delegate: Continuation<T>, override val context: CoroutineContext) : Continuation<T>, CoroutineStackFrame {
  /**
   * Debug stack walking continues into the delegate when it is a stack frame; this wrapper adds no
   * stack trace element of its own.
   */
  override val callerFrame: CoroutineStackFrame?
    get() = delegate as? CoroutineStackFrame

  override fun resumeWith(result: Result<T>) {
    delegate.resumeWith(result)
  }

  override fun getStackTraceElement(): StackTraceElement? = null
}
