package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.completable.CompletableFromSingle

/**
 * Completes when a sent command's result arrives and fails with the command's error; the result
 * value itself is dropped.
 */
class CommandCompletable(private val command: Single<*>) : Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        CompletableFromSingle(command).subscribe(observer)
    }

    /**
     * The same completion, with the consumer called on the command's error before it is passed on.
     */
    fun withErrorHandler(handler: Consumer<in Throwable>): Completable = doOnError(handler)
}
