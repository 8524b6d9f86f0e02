package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This is a bound reference to navigateUp, for the toolbar of PowerLimitationControlUnitsContent. The receiver must implement
 * PowerLimitationControlUnits.Listener, or invoke throws ClassCastException.
 */
class PowerLimitationControlUnitsNavigateUpReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as PowerLimitationControlUnits.Listener).navigateUp()
        // Returns Unit to fit the () -> Any? shape.
        return Unit
    }
}
