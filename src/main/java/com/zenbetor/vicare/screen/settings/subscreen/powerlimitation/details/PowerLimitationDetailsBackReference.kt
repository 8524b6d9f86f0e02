package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the listener's onBack to the no-argument navigation callback of the toolbar; a receiver of another type fails the cast.
 */
class PowerLimitationDetailsBackReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        (receiver as PowerLimitationDetails.Listener).onBack()
    }
}
