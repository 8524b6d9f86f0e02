package com.zenbetor.vicare.screen.vitotrolfirmware.manualinput

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the listener's onBack to the no-argument navigation callback of the toolbar; a receiver of another type fails the cast.
 */
class ManualInputBackReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        (receiver as ManualInput.Listener).onBack()
    }
}
