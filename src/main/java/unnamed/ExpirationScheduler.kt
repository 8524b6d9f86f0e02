/*
 * Delays callbacks by running them on RxJava's computation scheduler. scheduleOnComplete waits for
 * the delay given at construction, and scheduleOnError waits a fixed five seconds. Each call wraps
 * the lambda in a Runnable and passes it to scheduleDirect, so the caller returns at once and the
 * lambda runs later on a pool thread. The Disposable that scheduleDirect returns is discarded, so
 * nothing here can cancel a scheduled call.
 */
package unnamed

import java.time.Duration
import java.util.concurrent.TimeUnit
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 *
 * Simple scheduler that manages the cache expiration and executes ordinary pending actions on success or exceptional
 * actions on error.
 */
class ExpirationScheduler(
    private val delayOnComplete: Duration?,
) {
    /**
     * The computation scheduler is read while holding the lock on the Schedulers class.
     */
    private val scheduler: Scheduler = synchronized(Schedulers::class.java) {
        Schedulers.computation()
    }

    /**
     * This is not a constructor parameter, so every instance uses DEFAULT_DELAY of 5 seconds for
     * errors, and the null check in scheduleOnError always schedules.
     */
    private val delayOnError: Duration? = DEFAULT_DELAY

    /**
     *
     * Executes the given action after the `delayOnComplete` duration, if provided.
     */
    fun scheduleOnComplete(runnable: () -> Unit) {
        LOGGER.debug("scheduleOnComplete: will execute delayed runnable in: %s", delayOnComplete)
        // When delayOnComplete is null, nothing is scheduled and the runnable is never invoked.
        // toMillis truncates, so a delay of 1.5 ms waits 1 ms.
        delayOnComplete?.let {
            scheduler.scheduleDirect(
                DeferredRunnable(runnable),
                it.toMillis(),
                TimeUnit.MILLISECONDS,
            )
        }
    }

    /**
     *
     * Executes the given action after the `delayOnError` duration, if provided.
     */
    fun scheduleOnError(action: () -> Unit) {
        LOGGER.debug("scheduleOnError: will execute delayed runnable in: %s", delayOnError)
        delayOnError?.let {
            scheduler.scheduleDirect(
                DeferredAction(action),
                it.toMillis(),
                TimeUnit.MILLISECONDS,
            )
        }
    }

    private class DeferredAction(
        private val action: () -> Unit,
    ) : Runnable {
        override fun run() {
            action.invoke()
        }
    }

    private class DeferredRunnable(
        private val action: () -> Unit,
    ) : Runnable {
        override fun run() {
            action.invoke()
        }
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ExpirationScheduler -> return false
            this.delayOnComplete != other.delayOnComplete -> return false
            this.delayOnError != other.delayOnError -> return false
            this.scheduler != other.scheduler -> return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null delayOnComplete hashes to 0 through Kotlin's nullable hashCode extension, which
        // agrees with equals, where two nulls compare equal.
        var result = delayOnComplete.hashCode()
        result = 31 * result + delayOnError.hashCode()
        result = 31 * result + scheduler.hashCode()
        return result
    }

    override fun toString(): String = "ExpirationScheduler(" +
        "delayOnComplete=$delayOnComplete, " +
        "delayOnError=$delayOnError, " +
        "scheduler=$scheduler" +
        ")"

    private companion object {
        internal val LOGGER = TaggedLogger("Cache.ExpirationScheduler")
        private val DEFAULT_DELAY: Duration = Duration.ofSeconds(5)
    }
}
