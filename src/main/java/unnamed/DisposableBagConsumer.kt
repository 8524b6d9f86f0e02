/*
 * Consumer that adds each received Disposable to the target CompositeDisposable. It also acts as a
 * function adapter whose delegate is a reference bound to target's add. equals and hashCode both
 * derive from that delegate, which is built anew on each call, so the two stay consistent. Every
 * index value takes the same path in all three methods.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable

class DisposableBagConsumer(val target: CompositeDisposable, private val index: Int) : Consumer<io.reactivex.disposables.Disposable>, FunctionAdapter {
    /**
     * The Boolean result of add is not passed on, since Consumer.accept returns nothing.
     */
    override fun accept(disposable: io.reactivex.disposables.Disposable) {
        when (index) {
            0 -> target.add(disposable)
            else -> target.add(disposable)
        }
    }

    /**
     * Any Consumer adapter whose delegate is the same bound CompositeDisposable::add reference compares
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (index) {
            0 -> other is Consumer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
            else -> other is Consumer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (index) {
            0 -> AdaptedFunctionReference(
                1, target, CompositeDisposable::class.java, "add",
                "add(Lio/reactivex/disposables/Disposable;)Z", 8
            )
            else -> AdaptedFunctionReference(
                1, target, CompositeDisposable::class.java, "add",
                "add(Lio/reactivex/disposables/Disposable;)Z", 8
            )
        }
    }

    override fun hashCode(): Int {
        return when (index) {
            0 -> getFunctionDelegate().hashCode()
            else -> getFunctionDelegate().hashCode()
        }
    }
}
