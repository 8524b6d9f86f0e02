/*
 * Function reference that logs a received Throwable through the receiving TaggedLogger and returns
 * Unit.
 */
package com.zenbetor.widget.domain.service

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.TaggedLogger

internal class WidgetManagerErrorRef2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // The argument is cast before the receiver, so a non-Throwable value fails first with
        // ClassCastException.
        val throwable = value as Throwable
        val logger = this.receiver as TaggedLogger
        logger.logException(throwable)
        return Unit
    }
}
