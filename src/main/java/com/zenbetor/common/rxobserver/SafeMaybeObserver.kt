/*
 * Maybe observer that fans each signal out to registered callback lists and logs exceptions rather
 * than rethrowing them. Callbacks are registered through the add methods, which return the
 * observer for chaining and ignore duplicates. onSubscribe stores the upstream disposable once and
 * hands this observer to the disposable consumers so they can dispose it. On success, empty
 * completion or error, the stored reference is set to the disposed marker before callbacks run, so
 * isDisposed turns true. A success or empty callback that throws is rerouted to the error
 * consumers through notifyError.
 */
package com.zenbetor.common.rxobserver

import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import unnamed.TaggedLogger
import io.reactivex.functions.Action
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.MaybeObserver

public class SafeMaybeObserver<T : Any> : AtomicReference<Disposable>(), MaybeObserver<T>,
    Disposable {

    private val disposableConsumers = CopyOnWriteArrayList<Consumer<in Disposable>>()
    private val successConsumers = CopyOnWriteArrayList<Consumer<in T>>()
    private val emptyActions = CopyOnWriteArrayList<Action>()
    private val errorConsumers = CopyOnWriteArrayList<Consumer<in Throwable>>()

    fun addDisposableConsumer(entry: Consumer<in Disposable>) = apply {
        disposableConsumers.addIfAbsent(
            entry
        )
    }

    fun addSuccessConsumer(entry: Consumer<in T>) = apply {
        successConsumers.addIfAbsent(
            entry
        )
    }

    fun addErrorConsumer(entry: Consumer<in Throwable>) = apply {
        errorConsumers.addIfAbsent(
            entry
        )
    }

    fun addEmptyAction(entry: Action) = apply {
        emptyActions.addIfAbsent(
            entry
        )
    }

    /**
     * An empty Maybe ends here; an exception stops the remaining empty actions and is sent to the
     * error consumers instead.
     */
    @Deprecated("Done() should not be called with Maybe")
    override fun onComplete() {
        try {
            lazySet(DisposableHelper.DISPOSED)
            for (entry in emptyActions) {
                entry.run()
            }
        } catch (e: Exception) {
            logger.error("onEmpty error: ${e.message}", e)
            notifyError(e)
        }
    }

    @Deprecated("Done() should not be called with Maybe")
    override fun onError(error: Throwable) {
        notifyError(error)
    }

    @Deprecated("Done() should not be called with Maybe")
    override fun onSubscribe(disposable: Disposable) {
        try {
            // setOnce keeps only the first upstream disposable; its result is not checked, so the
            // consumers below run either way.
            DisposableHelper.setOnce(this, disposable)
            for (entry in disposableConsumers) {
                entry.accept(this)
            }
        } catch (e: Exception) {
            logger.error("onSubscribe error: ${e.message}", e)
        }
    }

    @Deprecated("Done() should not be called with Maybe")
    override fun onSuccess(value: T) {
        try {
            lazySet(DisposableHelper.DISPOSED)
            for (entry in successConsumers) {
                entry.accept(value)
            }
        } catch (e: Exception) {
            logger.error("onSuccess error: ${e.message}", e)
            notifyError(e)
        }
    }

    /**
     * Public, so callers can push an error to the error consumers directly; a consumer that throws
     * stops the rest, and with none registered the error is only logged.
     */
    fun notifyError(error: Throwable) {
        lazySet(DisposableHelper.DISPOSED)
        if (errorConsumers.isNotEmpty()) {
            try {
                for (entry in errorConsumers) {
                    entry.accept(error)
                }
            } catch (e: Exception) {
                logger.error("onError exception while processing error: ${e.message}", e)
            }
        } else {
            logger.error("onError: ${error.message}", error)
        }
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean {
        return get() === DisposableHelper.DISPOSED
    }

    companion object {
        private val logger = TaggedLogger("SafeMaybeObserver")
    }
}
