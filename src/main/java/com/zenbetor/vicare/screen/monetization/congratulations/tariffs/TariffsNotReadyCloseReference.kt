package com.zenbetor.vicare.screen.monetization.congratulations.tariffs

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This is a bound reference to onCloseClicked, for the toolbar of TariffsNotReadyToolbarContent. The
 * receiver must implement TariffsNotReadyCongratulations.Listener, or invoke throws
 * ClassCastException.
 */
class TariffsNotReadyCloseReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as TariffsNotReadyCongratulations.Listener).onCloseClicked()
        // Returns Unit to fit the () -> Any? shape.
        return Unit
    }
}
