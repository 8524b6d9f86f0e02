package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

/**
 * The lazy layouts' prefetch requests under the names the grid scroll code uses: a Handle is
 * compose-foundation's LazyLayoutPrefetchState.PrefetchHandle (cancel, markAsUrgent).
 */
object PrefetchRequests {
    typealias Handle = LazyLayoutPrefetchState.PrefetchHandle
}

/** PrefetchHandle.markAsUrgent under the name the scroll code calls: the request is done first. */
fun PrefetchRequests.Handle.markUrgent() = markAsUrgent()
