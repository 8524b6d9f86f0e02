package com.zenbetor.common.rxobserver

import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.CompletableEmitter

// Bound function reference forwarding completion to the subscriber's onComplete
internal class RxSubscribersMakeCold1Disposable2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * The bound receiver is cast on every call; a receiver that is not a CompletableEmitter throws
     * ClassCastException.
     */
    override fun invoke() {
        (receiver as CompletableEmitter).onComplete()
    }
}
