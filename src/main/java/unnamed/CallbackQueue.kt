@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.internal.AtomicInt

/**
 * Callbacks accumulate in one queue while drain swaps in the spare. state packs the pending count
 * with a 4-bit queue index.
 */
internal class CallbackQueue<A: CallbackQueue.Callback> {

    private val lock = Any()

    // bits 0 -> 26 inclusive are the number of callbacks that need to be processed.
    // bits 27 upto and including 30 is the index of the current active queue (there are
    // two queues and we swap between them)
    private val state = AtomicInt(0)
    private var failure: Throwable? = null
    private var activeQueue = ActiveQueue<A>()
    private var spareQueue = ActiveQueue<A>()

    /*
     * Enqueues a callback. If the queue has already failed, the callback's onError is called
     * instead.
     * If this is the first item added to the queue then [afterQueued] will also be executed after
     * the item has been added to the queue.
     * [afterQueued] will be executed on the thread which enqueued it.
     */
    fun enqueue(
        callback: A,
        afterQueued: (() -> Unit)?
    ): Cancellable2 {
        val startDrain: Boolean
        var cancelStartIdx = -1
        synchronized(lock) {
            // If we've failed, don't enqueue anything, just report the failure.
            failure?.let {
                callback.onError(it)
                return@enqueue Cancellable2.Holder
            }

            val newState = state.incrementAndGet()
            // have we added a callback to an empty queue?
            startDrain = (newState and 0x7FFFFFF) == 1 && afterQueued != null
            // Remembered so cancellation can tell whether this queue has since been drained.
            cancelStartIdx = ((newState ushr 27) and 0xF)
            activeQueue.add(callback)
        }

        if (startDrain) {
            // Runs outside the lock on the enqueuing thread.
            try {
                afterQueued!!.invoke()
            } catch (ex: Throwable) {
                // Fail every queued callback and move on to the next queue index.
                synchronized(lock) {
                    // Only the first failure is kept. Every later enqueue gets onError at once.
                    if (failure == null) {
                        failure = ex
                        val queue = activeQueue
                        for (ii in 0 until queue.size) {
                            queue[ii].onError(ex)
                        }
                        activeQueue.clear()

                        // Advances the index and resets the count to zero in one compare-and-set.
                        do {
                            val current = state.get()
                            val currIdx = (current ushr 27) and 0xF
                            val newIdx = (currIdx + 1) and 0xF
                        } while (!state.compareAndSet(current, newIdx shl 27 /* & 0 */))
                    }
                }
            }
        }

        return SwitchMapHolder {
            synchronized(lock) {
                // The callback can only be removed while the queue it was added to is still active.
                if (((state.get() ushr 27) and 0xF) == cancelStartIdx) {
                    val queue = activeQueue
                    for (ii in 0 until queue.size) {
                        if (queue[ii] === callback) {
                            queue.removeAt(ii)
                            state.decrementAndGet()
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * New enqueues go to the fresh queue after the swap. Callbacks are invoked while the lock is
     * held.
     */
    fun drain(callback: (A) -> Unit) {
        synchronized(lock) {
            val tmp = activeQueue
            activeQueue = spareQueue
            spareQueue = tmp

            do {
                val entry = state.get()
                val next = (((entry ushr 27) and 0xF) + 1) and 0xF
            } while (!state.compareAndSet(entry, next shl 27 /* & 0 */))

            for (ii in 0 until tmp.size) {
                callback(tmp[ii])
            }
            tmp.clear()
        }
    }

    abstract class Callback {
        abstract fun onError(t: Throwable)
        abstract fun onComplete()
    }
}
