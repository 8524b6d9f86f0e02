package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import io.reactivex.functions.Consumer

internal class DisposableAddConsumer(
    private val disposables: io.reactivex.disposables.CompositeDisposable,
    private val kind: Int,
) : Consumer<Any>, FunctionAdapter {

    /**
     * Both branches add value to disposables, so kind does not change behaviour; value must be a
     * io.reactivex.disposables.Disposable.
     */
    override fun accept(value: Any) {
        when (kind) {
            1 -> {
                disposables.add(value as io.reactivex.disposables.Disposable)
            }
            else -> {
                disposables.add(value as io.reactivex.disposables.Disposable)
            }
        }
    }

    // Describes the method reference this consumer stands for, used for equality
    override fun getFunctionDelegate(): Function<*> = AdaptedFunctionReference(
            1, disposables, io.reactivex.disposables.CompositeDisposable::class.java, "add",
            "add(Lio/reactivex/disposables/Disposable;)Z", 8,
        )

    /**
     * This is equal to any FunctionAdapter consumer that references add on an equal disposables
     * object, such as a ReferenceDispatchConsumer of kind 5.
     */
    override fun equals(other: Any?): Boolean =
        other is Consumer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
