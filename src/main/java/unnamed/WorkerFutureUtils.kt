package unnamed

import androidx.work.DirectExecutor
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

object WorkerFutureUtils {
  val TAG = Logger3.formatTag("WorkerWrapper")

  suspend fun <T> awaitFuture(future: ListenableFuture<T>, result: androidx.work.ListenableWorker): T {
    // Shortcut for already completed futures.
    try {
      // A done future returns without suspending. Here get cannot block, so interrupts only cause
      // a retry.
      if (future.isDone()) return getUninterruptibly(future)
    } catch (ex: ExecutionException) {
      // Rethrows the underlying failure rather than the ExecutionException wrapper.
      throw ex.cause!!
    }
    // Suspend cancellable coroutine will also handle cancellation.
    return suspendCancellableCoroutine { cont ->
      future.addListener(
        ListenableFutureResumer(future, cont),
        DirectExecutor.INSTANCE)

      // On cancellation always interrupt the corresponding task.
      cont.invokeOnCancellation { Logger3.getInstance().debug(TAG, "ListenableWorker was cancelled due to a started work stop.")
        // Passing true interrupts the task if it is running.
        future.cancel(true) }
    }
  }

  // Keeps waiting through interrupts and restores the interrupt flag afterwards.
  private fun <V> getUninterruptibly(future: ListenableFuture<V>): V {
    var interrupted = false
    try {
      while (true) {
        try {
          return future.get()
        } catch (e: InterruptedException) {
          interrupted = true
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt()
      }
    }
  }
}
