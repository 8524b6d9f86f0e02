package unnamed

import io.reactivex.disposables.Disposable

/**
 * Adds every Disposable it receives to the given bag.
 */
class DisposableAdapter(private val disposables: DisposableBag) : Consumer3<Disposable> {
    override fun accept(it: Disposable) {
        disposables.add(it)
    }
}
