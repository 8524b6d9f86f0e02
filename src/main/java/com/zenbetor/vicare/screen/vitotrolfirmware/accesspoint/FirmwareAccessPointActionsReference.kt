package com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The access point screen's function references to its actions: a no-argument callback that runs
 * the action the reference names (onCustomBack, next). A receiver of another type fails the cast.
 */
class FirmwareAccessPointActionsReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        val actions = receiver as FirmwareAccessPoint.Actions
        when (name) {
            "onCustomBack" -> actions.onCustomBack()
            "next" -> actions.next()
            else -> throw IllegalStateException("No access point action " + name)
        }
    }
}
