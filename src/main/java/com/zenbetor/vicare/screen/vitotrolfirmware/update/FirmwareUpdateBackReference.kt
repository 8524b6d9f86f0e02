package com.zenbetor.vicare.screen.vitotrolfirmware.update

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the listener's onBackClick to the no-argument navigation callback of the toolbar; a
 * receiver of another type fails the cast.
 */
class FirmwareUpdateBackReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        (receiver as FirmwareUpdate.Listener).onBackClick()
    }
}
