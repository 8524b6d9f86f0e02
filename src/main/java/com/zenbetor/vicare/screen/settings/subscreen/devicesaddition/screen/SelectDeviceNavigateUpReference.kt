package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This is a bound reference to navigateUp, for the toolbar of AddDeviceButtonContent. The receiver must implement
 * SelectDevice.ViewActions, or invoke throws ClassCastException.
 */
class SelectDeviceNavigateUpReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as SelectDevice.ViewActions).navigateUp()
        // Returns Unit to fit the () -> Any? shape.
        return Unit
    }
}
