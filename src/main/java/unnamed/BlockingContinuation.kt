package unnamed

import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.CoroutineContext

class BlockingContinuation<T>(
  context: CoroutineContext,
  val thread: Thread,
  val eventLoop: DispatcherEventLoop
) : kotlinx.coroutines.AbstractCoroutine<T>(context, true) {
  /**
   * Wakes the parked waiting thread. If completion runs on that thread, it is not parked, so there
   * is nothing to wake.
   */
  override fun D(state: Any?) {
    // Unpark only if waiting thread is different
    if (Thread.currentThread() != thread) {
      LockSupport.unpark(thread)
    }
  }
}
