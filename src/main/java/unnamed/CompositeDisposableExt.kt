package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Adds the disposable to this container, so it is disposed with it (the analysis screens'
 * fragment and the room detail presenter keep their subscriptions this way). Returns false when
 * the container was already disposed; the disposable is then disposed at once.
 */
fun CompositeDisposable.addDisposable(disposable: Disposable): Boolean = add(disposable)
