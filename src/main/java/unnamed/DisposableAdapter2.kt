/*
 * Consumer that puts every disposable it is handed into the given CompositeDisposable, so
 * disposing that bag ends them all.
 */
package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable

class DisposableAdapter2(private val disposables: CompositeDisposable) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        disposables.add(it)
    }
}
