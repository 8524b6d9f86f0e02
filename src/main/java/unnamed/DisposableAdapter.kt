/*
 * Wraps a CompositeDisposable's add as an RxJava Consumer, so each accepted Disposable joins that
 * bag. Equality and hashing come from an adapted function reference bound to the bag instance.
 */
package unnamed

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class DisposableAdapter(private val disposables: CompositeDisposable,private val variant: Int) :
    Consumer<Disposable>, FunctionAdapter {
        override fun accept(disposable: Disposable) { disposables.add(disposable) }

        // Adapted reference to DisposableBag.add, so adapters over the same bag compare equal.
        override fun getFunctionDelegate(): Function<*> =
            AdaptedFunctionReference(1, disposables, CompositeDisposable::class.java, "add",
                "add(Lio/reactivex/disposables/Disposable;)Z", 8)

        /**
         * Matches any Consumer that is also a FunctionAdapter with an equal delegate, so two
         * adapters over the same bag compare equal.
         */
        override fun equals(other: Any?): Boolean =
            other is Consumer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

        /**
         * Hashes the same delegate that equals compares, which keeps equal adapters hashing alike.
         */
        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
