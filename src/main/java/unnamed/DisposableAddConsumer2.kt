/*
 * Consumer that adds every disposable it receives to a CompositeDisposable. It is also a Kotlin
 * FunctionAdapter whose delegate is a reference to that bag's add method, so equals and hashCode
 * follow that reference rather than object identity.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable

class DisposableAddConsumer2(val disposables: CompositeDisposable, val variant: Int) :
    Consumer<io.reactivex.disposables.Disposable>, FunctionAdapter {

    // Every variant adds the disposable to the bag.
    override fun accept(disposable: io.reactivex.disposables.Disposable) {
        disposables.add(disposable)
    }

    /**
     * Equal only to a Consumer that is also a FunctionAdapter with an equal delegate; variant
     * plays no part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Consumer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return AdaptedFunctionReference(
            1, disposables, CompositeDisposable::class.java, "add",
            "add(Lio/reactivex/disposables/Disposable;)Z", 8
        )
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
