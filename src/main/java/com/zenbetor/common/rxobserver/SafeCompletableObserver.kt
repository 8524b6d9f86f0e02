package com.zenbetor.common.rxobserver

import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.CompletableObserver
import unnamed.TaggedLogger
import io.reactivex.functions.Action
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * The inherited reference holds the upstream disposable; DISPOSED marks it as terminated or
 * disposed.
 */
class SafeCompletableObserver : AtomicReference<Disposable?>(), CompletableObserver, Disposable {

    /**
     * Copy-on-write lists allow adding during dispatch, and addIfAbsent ignores duplicate entries.
     */
    private val disposableConsumers = CopyOnWriteArrayList<Consumer<in Disposable>>()
    private val completeActions = CopyOnWriteArrayList<Action>()
    private val errorConsumers = CopyOnWriteArrayList<Consumer<in Throwable>>()
    private val subscribeActions = CopyOnWriteArrayList<Action>()

    /**
     * Run once the completable terminates, whether it completes or fails, before the complete
     * actions or error consumers (as Rx's doOnTerminate); null until setOnTerminate is called.
     */
    private var terminateAction: Action? = null

    fun addDisposableConsumer(entry: Consumer<in Disposable>) = apply {
        disposableConsumers.addIfAbsent(entry)
    }

    fun addCompleteAction(entry: Action) = apply {
        completeActions.addIfAbsent(entry)
    }

    fun addErrorConsumer(entry: Consumer<in Throwable>) = apply {
        errorConsumers.addIfAbsent(entry)
    }

    fun addSubscribeAction(entry: Action) = apply {
        subscribeActions.addIfAbsent(entry)
    }

    /**
     * Sets the action run on termination, on completion and on error alike; a later call replaces
     * the earlier action.
     */
    fun setOnTerminate(entry: Action) = apply {
        terminateAction = entry
    }

    /**
     * The chained names callers use when they set the observer up as a CallbackObserver
     * (`doOnSubscribe { ... }.doOnComplete { ... }.doOnError { ... }`); each adds the entry like
     * its add... counterpart.
     */
    fun doOnSubscribe(entry: Consumer<in Disposable>) = addDisposableConsumer(entry)

    fun doOnComplete(entry: Action) = addCompleteAction(entry)

    fun doOnError(entry: Consumer<in Throwable>) = addErrorConsumer(entry)

    /**
     * The same under the callback names, as the presenters set the observer up before subscribing
     * (`onSubscribe(::disposeOnStop)`, `onComplete { ... }`, `onError { ... }`); these take the entry
     * to add, unlike the observer callbacks of the same names that the completable calls.
     */
    fun onSubscribe(entry: Consumer<in Disposable>) = addDisposableConsumer(entry)

    fun onComplete(entry: Action) = addCompleteAction(entry)

    fun onError(entry: Consumer<in Throwable>) = addErrorConsumer(entry)

    /**
     * The same as property assignments (`onSubscribeAction = { ... }` inside `apply`): each
     * assigned function is added like its add... counterpart; the property keeps the last one.
     */
    var onSubscribeAction: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) addSubscribeAction(Action { value() })
        }

    var onDisposableAction: ((Disposable) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) addDisposableConsumer(Consumer { value(it) })
        }

    var onCompleteAction: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) addCompleteAction(Action { value() })
        }

    var onErrorAction: ((Throwable) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) addErrorConsumer(Consumer { value(it) })
        }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean {
        return get() === DisposableHelper.DISPOSED
    }

    override fun onComplete() {
        try {
            // Marked as disposed before the actions run, so isDisposed is already true inside
            // them.
            lazySet(DisposableHelper.DISPOSED)
            runTerminateAction()
            for (entry in completeActions) {
                entry.run()
            }
        } catch (e: Exception) {
            logger.error("onComplete error: ${e.message}", e)
            onError(e)
        }
    }

    override fun onError(error: Throwable) {
        lazySet(DisposableHelper.DISPOSED)
        try {
            runTerminateAction()
        } catch (e: Exception) {
            logger.error("onError exception in terminate action: ${e.message}", e)
        }
        // With no error consumers the error is only logged, never rethrown.
        if (errorConsumers.isNotEmpty()) {
            try {
                for (entry in errorConsumers) {
                    entry.accept(error)
                }
            } catch (e: Exception) {
                logger.error("onError exception while processing error: ${e.message}", e)
            }
        } else {
            logger.error("Error consumers are empty ${error.message}", error)
        }
    }

    /**
     * Runs the terminate action at most once: it is cleared first, so an onComplete that fails and
     * goes on to onError does not run it again.
     */
    private fun runTerminateAction() {
        val action = terminateAction ?: return
        terminateAction = null
        action.run()
    }

    override fun onSubscribe(disposable: Disposable) {
        try {
            DisposableHelper.setOnce(this, disposable)
            // Consumers receive this observer, so their disposal goes through dispose() here.
            for (entry in disposableConsumers) {
                entry.accept(this)
            }
            for (entry in subscribeActions) {
                entry.run()
            }
        } catch (e: Exception) {
            logger.error("onSubscribe error: ${e.message}", e)
        }
    }

    companion object {
        private val logger = TaggedLogger("SafeCompletableObserver")
    }
}
