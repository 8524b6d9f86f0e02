package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This is a bound reference to onLearnMoreClicked, for the disclaimer note of
 * PowerLimitationDisclaimer. The receiver must implement PowerLimitationDetails.Listener, or invoke
 * throws ClassCastException.
 */
class PowerLimitationDetailsLearnMoreReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as PowerLimitationDetails.Listener).onLearnMoreClicked()
        // Returns Unit to fit the () -> Any? shape.
        return Unit
    }
}
