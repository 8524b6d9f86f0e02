package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This is a bound reference to navigateUp, for the toolbar of FuelLevelWarningToolbar. The receiver must implement
 * FuelLevelWarning.Listener, or invoke throws ClassCastException.
 */
class FuelLevelWarningNavigateUpReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as FuelLevelWarning.Listener).navigateUp()
        // Returns Unit to fit the () -> Any? shape.
        return Unit
    }
}
