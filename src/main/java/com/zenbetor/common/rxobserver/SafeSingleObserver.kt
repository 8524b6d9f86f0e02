/*
 * Wraps an RxJava SingleObserver so that exceptions from registered callbacks are logged instead
 * of escaping, and sends the one result or error to every registered consumer. Consumers and
 * finally actions are added fluently to copy-on-write lists. The object holds the upstream
 * Disposable in its own AtomicReference and gives itself to the disposable consumers as the
 * handle. A terminal event marks it disposed, runs the success or error consumers and then the
 * finally actions. A success consumer that throws moves execution to the error path, so the
 * finally actions still run once.
 */
package com.zenbetor.common.rxobserver

import com.zenbetor.common.log.Logger
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.SingleObserver
import unnamed.TaggedLogger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Action

@Suppress("RedundantUnitReturnType")
class SafeSingleObserver<T : Any> : AtomicReference<Disposable>(), SingleObserver<T>, Disposable {

  private val disposableConsumers: CopyOnWriteArrayList<Consumer<in Disposable>> =
    CopyOnWriteArrayList()

  private val successConsumers: CopyOnWriteArrayList<Consumer<in T>> =
    CopyOnWriteArrayList()

  private val errorConsumers: CopyOnWriteArrayList<Consumer<in Throwable>> =
    CopyOnWriteArrayList()

  private val finallyActions: CopyOnWriteArrayList<Action> =
    CopyOnWriteArrayList()

  /**
   * Adds disposable consumer to {@link #onSubscribe(Disposable)} callback.
   */
  fun addDisposableConsumer(consumer: Consumer<in Disposable>) = apply {
    disposableConsumers.addIfAbsent(consumer)
  }

  /**
   * Adds success consumer to {@link #onSuccess(T)} callback.
   */
  fun addSuccessConsumer(consumer: Consumer<in T>) = apply {
    successConsumers.addIfAbsent(consumer)
  }

  /**
   * Adds error consumer to {@link #onError(Throwable)} callback.
   */
  fun addErrorConsumer(consumer: Consumer<in Throwable>) = apply {
    errorConsumers.addIfAbsent(consumer)
  }

  /**
   * Adds an action run once the Single has ended, after the success or the error consumers.
   */
  fun onFinally(action: Action) = apply {
    finallyActions.addIfAbsent(action)
  }

  /**
   * The catch stays here so that a throwing finally action cannot reach the catch in onSuccess and
   * start the error path; the actions after it are skipped.
   */
  private fun runFinallyActions() {
    try {
      for (action in finallyActions) {
        action.run()
      }
    } catch (e: Exception) {
      log.error("onFinally error: ${e.message}", e)
    }
  }

  override fun isDisposed(): Boolean {
    return get() == DisposableHelper.DISPOSED
  }

  override fun dispose() {
    DisposableHelper.dispose(this)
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

  override fun onSuccess(value: T) {
    try {
      lazySet(DisposableHelper.DISPOSED)
      for (consumer in successConsumers) {
        consumer.accept(value)
      }
      // Inside the try, so if a success consumer throws, this call is skipped and dispatchError
      // runs the finally actions instead.
      runFinallyActions()
    } catch (e: Exception) {
      log.error("onSuccess error: ${e.message}", e)
      dispatchError(e)
    }
  }

  override fun onError(e: Throwable) {
    dispatchError(e)
  }

  internal fun dispatchError(e: Throwable) {
    lazySet(DisposableHelper.DISPOSED)
    if (errorConsumers.isEmpty()) {
      log.error("onError: ${e.message}", e)
      // With no error consumers the error is only logged, but the finally actions still run.
      runFinallyActions()
      return
    }
    try {
      for (consumer in errorConsumers) {
        consumer.accept(e)
      }
    } catch (e: Exception) {
      log.error("onError exception while processing error: ${e.message}", e)
    }
    runFinallyActions()
  }

  companion object {
    private val log: TaggedLogger

    init {
      // Makes sure Logger is initialized before the tag is created.
      Logger.writers
      log = TaggedLogger("SafeSingleObserver")
    }
  }
}
