package com.zenbetor.common.rxobserver

import com.zenbetor.common.log.Logger
import io.reactivex.MaybeObserver
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference
import unnamed.TaggedLogger

/**
 * One observer for Observable, Single and Maybe sources, set up in a chain:
 * `ObserverBuilder<T>().onSubscribe { ... }.onSuccess { ... }.onError { ... }`. Each setter
 * returns the builder itself, which is then passed to subscribe. As in the safe observers,
 * exceptions thrown by a callback are logged, and an error without an error callback is logged
 * instead of being lost.
 */
class ObserverBuilder<T : Any> : AtomicReference<Disposable>(),
  Observer<T>, SingleObserver<T>, MaybeObserver<T>, Disposable {

  private var subscribeConsumer: Consumer<in Disposable>? = null
  private var nextConsumer: Consumer<in T>? = null
  private var successConsumer: Consumer<in T>? = null
  private var errorConsumer: Consumer<in Throwable>? = null
  private var completeAction: Action? = null

  /**
   * Gets this observer as the disposable when the source is subscribed.
   */
  fun onSubscribe(consumer: Consumer<in Disposable>) = apply { subscribeConsumer = consumer }

  fun onNext(consumer: Consumer<in T>) = apply { nextConsumer = consumer }

  fun onSuccess(consumer: Consumer<in T>) = apply { successConsumer = consumer }

  fun onError(consumer: Consumer<in Throwable>) = apply { errorConsumer = consumer }

  fun onComplete(action: Action) = apply { completeAction = action }

  override fun isDisposed(): Boolean = get() == DisposableHelper.DISPOSED

  override fun dispose() {
    DisposableHelper.dispose(this)
  }

  override fun onSubscribe(disposable: Disposable) {
    try {
      // setOnce disposes the incoming disposable if one is already set or this observer was
      // disposed first.
      if (DisposableHelper.setOnce(this, disposable)) {
        subscribeConsumer?.accept(this)
      }
    } catch (e: Exception) {
      log.error("onSubscribe error: ${e.message}", e)
    }
  }

  override fun onNext(value: T) {
    if (isDisposed) return
    try {
      nextConsumer?.accept(value)
    } catch (e: Exception) {
      log.error("onNext error: ${e.message}", e)
      dispatchError(e)
    }
  }

  override fun onSuccess(value: T) {
    try {
      // Success is terminal, so isDisposed() is already true inside the callback.
      lazySet(DisposableHelper.DISPOSED)
      successConsumer?.accept(value)
    } catch (e: Exception) {
      log.error("onSuccess error: ${e.message}", e)
      dispatchError(e)
    }
  }

  override fun onError(e: Throwable) {
    dispatchError(e)
  }

  override fun onComplete() {
    try {
      lazySet(DisposableHelper.DISPOSED)
      completeAction?.run()
    } catch (e: Exception) {
      log.error("onComplete error: ${e.message}", e)
      dispatchError(e)
    }
  }

  private fun dispatchError(e: Throwable) {
    DisposableHelper.dispose(this)
    val consumer = errorConsumer
    if (consumer == null) {
      log.error("onError: ${e.message}", e)
      return
    }
    try {
      consumer.accept(e)
    } catch (ex: Exception) {
      log.error("onError exception while processing error: ${ex.message}", ex)
    }
  }

  companion object {
    private val log: TaggedLogger

    init {
      // Makes sure Logger is initialized before the tag is created.
      Logger.writers
      log = TaggedLogger("ObserverBuilder")
    }
  }
}
