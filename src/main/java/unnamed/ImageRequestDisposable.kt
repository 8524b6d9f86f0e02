/*
 * Ties an image request's job to an optional lifecycle: start registers this object as an
 * observer, and disposeRequest cancels the job and unregisters the observer. The file-level
 * suppression lets the code reach internal members of the image library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.lifecycle.Lifecycle
import coil3.RealImageLoader
import kotlinx.coroutines.Job

class ImageRequestDisposable(
    val imageLoader: RealImageLoader,
    val coroutineContext: RequestData,
    requestAttributes: ViewProvider2,
    val loadContext: Lifecycle?,
    val deferredImage: Job
) : LifecycleCallbacks3, DisposableObserver {

    override suspend fun run() {
        loadContext?.let { coil3.util.b.a(it) }
    }

    override fun onDestroy() {
        throw NullPointerException()
    }

    override fun start() {
        loadContext?.addObserver(this)
        throw NullPointerException()
    }

    override fun onStart(owner: LifecycleHost) {
        throw NullPointerException()
    }

    fun disposeRequest() {
        deferredImage.cancel(null)
        loadContext?.removeObserver(this)
    }
}
