/*
 * Adds each Disposable it receives to a CompositeDisposable, so disposing that container later
 * also ends the subscription.
 */
package unnamed

import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class AddDisposableConsumer2(private val disposables: CompositeDisposable, private val variant: Int) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        // Every variant adds the disposable to the same container.
        when (variant) {
            // If the container is already disposed, add disposes t at once rather than keeping it.
            0 -> disposables.add(t)
            1 -> disposables.add(t)
            else -> disposables.add(t)
        }
    }
}
