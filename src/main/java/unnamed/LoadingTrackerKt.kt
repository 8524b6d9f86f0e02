@file:JvmName("LoadingTrackerKt")

package unnamed

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Counts the single as a pending task of [tracker] from its subscription until it succeeds,
 * fails or is disposed, so the tracker reports loading while it runs.
 */
fun <T> Single<T>.doFinallySingle(tracker: LoadingTracker): Single<T> =
    doOnSubscribe { tracker.onTaskStarted() }
        .doFinally { tracker.onTaskFinished() }

/**
 * The same as [doFinallySingle] for a completable: loading is reported from subscription until it
 * completes, fails or is disposed.
 */
fun Completable.handleProgress(tracker: LoadingTracker): Completable =
    doOnSubscribe { tracker.onTaskStarted() }
        .doFinally { tracker.onTaskFinished() }
