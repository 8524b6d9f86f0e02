package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This is a bound reference to navigateUp, for the toolbar of PowerLimitationConnectionContent. The receiver must implement
 * PowerLimitationConnection.Listener, or invoke throws ClassCastException.
 */
class PowerLimitationConnectionNavigateUpReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as PowerLimitationConnection.Listener).navigateUp()
        // Returns Unit to fit the () -> Any? shape.
        return Unit
    }
}
