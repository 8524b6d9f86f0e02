/*
 * Wraps an RxJava Observer so that exceptions thrown by registered callbacks are caught and logged
 * instead of escaping, and sends each event to every registered consumer. Consumers are added
 * fluently and kept in copy-on-write lists, so they can be added from any thread while events
 * iterate a snapshot. The object is also the subscription handle: it holds the upstream Disposable
 * in its own AtomicReference and passes itself to the disposable consumers. A next or complete
 * callback that throws is turned into an error and sent to the error consumers.
 */
package com.zenbetor.common.rxobserver

import com.zenbetor.common.log.Logger
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import unnamed.TaggedLogger
import io.reactivex.functions.Action
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.Observer

/**
 * Safe observer that reports all exceptions that happen in callbacks and
 * supports adding multiple consumers for dispatching next, error and
 * complete events.
 */
@Suppress("RedundantUnitReturnType")
class SafeObservableObserver<T : Any> : AtomicReference<Disposable>(),
  Observer<T>, Disposable {

  private val disposableConsumers: CopyOnWriteArrayList<Consumer<in Disposable>> =
    CopyOnWriteArrayList()

  private val onNextConsumers: CopyOnWriteArrayList<Consumer<in T>> =
    CopyOnWriteArrayList()

  private val errorConsumers: CopyOnWriteArrayList<Consumer<in Throwable>> =
    CopyOnWriteArrayList()

  private val completeActions: CopyOnWriteArrayList<Action> =
    CopyOnWriteArrayList()

  /**
   * Adds disposable consumer to {@link #onSubscribe(Disposable)} callback.
   */
  fun addDisposableConsumer(consumer: Consumer<in Disposable>) = apply {
    // addIfAbsent compares by equals, so a consumer registered twice still gets each event once;
    // the other add methods work the same way.
    disposableConsumers.addIfAbsent(consumer)
  }

  /**
   * Adds next consumer to {@link #onNext(T)} callback.
   */
  fun addNextConsumer(consumer: Consumer<in T>) = apply {
    onNextConsumers.addIfAbsent(consumer)
  }

  /**
   * Adds complete action to {@link #onComplete()} callback.
   */
  fun addCompleteAction(action: Action) = apply {
    completeActions.addIfAbsent(action)
  }

  /**
   * Adds error consumer to {@link #onError(Throwable)} callback.
   */
  fun addErrorConsumer(consumer: Consumer<in Throwable>) = apply {
    errorConsumers.addIfAbsent(consumer)
  }

  override fun isDisposed(): Boolean {
    // Before onSubscribe the reference is null, so this stays false until the observer is disposed
    // or terminated.
    return get() == DisposableHelper.DISPOSED
  }

  override fun dispose() {
    DisposableHelper.dispose(this)
  }

  private fun dispatchError(e: Throwable) {
    // Marks the observer terminated without disposing upstream.
    lazySet(DisposableHelper.DISPOSED)
    if (errorConsumers.isEmpty()) {
      log.error("onError: ${e.message}", e)
      return
    }
    try {
      for (consumer in errorConsumers) {
        consumer.accept(e)
      }
    } catch (e: Exception) {
      log.error("onError exception while processing error: ${e.message}", e)
    }
  }

  override fun onSubscribe(disposable: Disposable) {
    try {
      DisposableHelper.setOnce(this, disposable)
      for (consumer in disposableConsumers) {
        consumer.accept(this)
      }
    } catch (e: Exception) {
      log.error("onSubscribe error: ${e.message}", e)
    }
  }

  override fun onNext(value: T) {
    try {
      for (consumer in onNextConsumers) {
        consumer.accept(value)
      }
    } catch (e: Exception) {
      log.error("onNext error: ${e.message}", e)
      // Upstream is cancelled before the error is dispatched, so no further values reach the next
      // consumers.
      dispose()
      dispatchError(e)
    }
  }

  override fun onError(e: Throwable) {
    dispatchError(e)
  }

  override fun onComplete() {
    try {
      // The observer is marked terminated before the actions run; if an action throws, the actions
      // after it are skipped.
      lazySet(DisposableHelper.DISPOSED)
      for (action in completeActions) {
        action.run()
      }
    } catch (e: Exception) {
      log.error("onComplete error: ${e.message}", e)
      dispatchError(e)
    }
  }

  companion object {
    private val log: TaggedLogger

    init {
      // Makes sure Logger is initialized before the tag is created.
      Logger.writers
      log = TaggedLogger("SafeObservableObserver")
    }
  }
}
