/*
 * Links a coroutine Job to an androidx Lifecycle. start registers this object as an observer,
 * onLifecycleEvent cancels the job, onCreate removes the observer, and run suspends until the
 * lifecycle is at least STARTED.
 */
package unnamed
import androidx.lifecycle.LifecycleOwner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStarted
import coil3.util.a
import kotlinx.coroutines.Job

class LifecycleJobObserver(
        val lifecycle: Lifecycle,
        val job: Job) : LifecycleCallbacks, LifecycleEventListener {

    override suspend fun run() {
        // Suspends until the lifecycle is at least STARTED; start registers the observer.
        lifecycle.withStarted {}
    }

    override fun onCreate() {
        lifecycle.removeObserver(this)
    }

    override fun start() {
        lifecycle.addObserver(this)
    }

    /**
     * Cancels the job whatever owner is passed.
     */
    override fun onLifecycleEvent(owner: LifecycleOwner) {
        job.cancel()
    }
}
