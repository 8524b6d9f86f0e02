package com.zenbetor.common.rxobserver

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ColdSubscriber

// Bound function reference forwarding errors to the subscriber's onError
internal class RxSubscribersMakeCold1Disposable1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Throwable) -> Unit {

    /**
     * The receiver must be a ColdSubscriber; any other receiver throws ClassCastException here.
     */
    override fun invoke(error: Throwable) {
        (receiver as ColdSubscriber).onError(error)
    }
}
