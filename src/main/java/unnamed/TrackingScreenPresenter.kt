package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps each subscription handed to track(). Target of ActionConsumer kind 11, which no caller in
 * this tree builds; the rest of its work is not in this tree.
 */
class TrackingScreenPresenter {
    private val disposables = CompositeDisposable()

    /** Keeps [disposable]. */
    fun track(disposable: Disposable) {
        disposables.add(disposable)
    }
}
