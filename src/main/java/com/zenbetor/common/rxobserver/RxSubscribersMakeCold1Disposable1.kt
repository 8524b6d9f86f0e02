package com.zenbetor.common.rxobserver

import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.CompletableEmitter

// Bound function reference forwarding errors to the subscriber's onError
internal class RxSubscribersMakeCold1Disposable1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Throwable) -> Any? {

    /**
     * The receiver must be a CompletableEmitter; any other receiver throws ClassCastException here.
     */
    override fun invoke(error: Throwable) {
        (receiver as CompletableEmitter).onError(error)
    }
}
