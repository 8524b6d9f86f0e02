/*
 * Turns CompositeDisposable.add into an RxJava Consumer, so that subscriptions can be collected
 * for disposal later. It also exposes add as a function reference, and equality and hashing are
 * based on that reference.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

// Consumer that adds every received Disposable to the given CompositeDisposable.
class CompositeDisposableAddAdapter(
    val disposables: CompositeDisposable,
    val variant: Int
) : Consumer<Disposable>, FunctionAdapter {

    override fun accept(t: Disposable) {
        disposables.add(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        // A new reference is built on each call; it names add on this disposables instance, so
        // adapters wrapping the same CompositeDisposable compare equal.
        return AdaptedFunctionReference(
            1, disposables, CompositeDisposable::class.java, "add",
            "add(Lio/reactivex/disposables/Disposable;)Z", 8
        )
    }

    override fun equals(other: Any?): Boolean {
        // variant plays no part here; only the delegates are compared.
        return other is Consumer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
