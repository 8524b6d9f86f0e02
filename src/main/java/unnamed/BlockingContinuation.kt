/*
 * A coroutine whose completion wakes one given thread: afterCompletion unparks that thread unless
 * completion already runs on it, so a thread blocked in LockSupport.park can resume.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class BlockingContinuation<T>(
  context: CoroutineContext,
  val thread: Thread,
  val eventLoop: DispatcherEventLoop
) : kotlinx.coroutines.AbstractCoroutine<T>(context, true, true) {
  override fun afterCompletion(state: Any?) {
    // Unpark only if waiting thread is different
    if (Thread.currentThread() != thread) {
      LockSupport.unpark(thread)
    }
  }
}
