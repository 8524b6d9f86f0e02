/*
 * Function reference that passes each Throwable it receives to the receiving TaggedLogger's
 * logException and returns Unit.
 */
package com.zenbetor.widget.domain.service

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.TaggedLogger

internal class WidgetManagerErrorRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // The receiver must be a TaggedLogger; otherwise the cast throws ClassCastException.
        val logger = this.receiver as TaggedLogger
        val throwable = value as Throwable
        logger.logException(throwable)
        return Unit
    }
}
