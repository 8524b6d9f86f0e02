package unnamed
import androidx.lifecycle.LifecycleOwner

import androidx.lifecycle.Lifecycle
import coil3.util.a
import kotlinx.coroutines.Job

/**
 * Cancels the job on the event delivered after start registers it. onCreate unregisters the
 * observer.
 */
class LifecycleJobObserver(
        val lifecycle: Lifecycle,
        val job: Job) : LifecycleCallbacks, LifecycleEventListener {

    override suspend fun run() {
        lifecycle.addObserver()
    }

    override fun onCreate() {
        lifecycle.removeObserver(this)
    }

    override fun start() {
        lifecycle.addObserver(this)
    }

    override fun onLifecycleEvent(owner: LifecycleOwner) {
        job.cancel()
    }
}
