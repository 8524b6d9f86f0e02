/*
 * Adds each received disposable to the given composite, so clearing that composite later cancels
 * all of them together.
 */
package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class AddDisposableConsumer(private val disposables: io.reactivex.disposables.CompositeDisposable) : Consumer<Disposable> {
    public override fun accept(next: Disposable) {
        disposables.add(next)
    }
}
