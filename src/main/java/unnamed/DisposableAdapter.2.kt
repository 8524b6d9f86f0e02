package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Adds every Disposable it receives to the given bag.
 */
class DisposableAdapter(private val disposables: DisposableBag) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        disposables.add(it)
    }
}
