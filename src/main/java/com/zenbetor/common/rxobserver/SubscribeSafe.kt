@file:JvmName("SubscribeSafe")

package com.zenbetor.common.rxobserver

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Subscribes a [SafeSingleObserver]: its disposable goes to [onSubscribe] (for example a presenter's
 * disposeOnStop), the value to [onSuccess] and a failure to [onError].
 */
fun <T : Any> Single<T>.subscribeSafe(
    onSubscribe: (Disposable) -> Unit,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
) {
    val observer = SafeSingleObserver<T>()
    observer.addDisposableConsumer { onSubscribe(it) }
    observer.addSuccessConsumer { onSuccess(it) }
    observer.addErrorConsumer { onError(it) }
    subscribe(observer)
}

/**
 * Subscribes a [SafeCompletableObserver]: its disposable goes to [onSubscribe], completion to
 * [onComplete] and a failure to [onError].
 */
fun Completable.subscribeSafe(
    onSubscribe: (Disposable) -> Unit,
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit,
) {
    val observer = SafeCompletableObserver()
    observer.addDisposableConsumer { onSubscribe(it) }
    observer.addCompleteAction { onComplete() }
    observer.addErrorConsumer { onError(it) }
    subscribe(observer)
}
