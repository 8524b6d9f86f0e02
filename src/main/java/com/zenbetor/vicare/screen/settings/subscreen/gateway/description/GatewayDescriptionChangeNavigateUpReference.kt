package com.zenbetor.vicare.screen.settings.subscreen.gateway.description

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This is a bound reference to navigateUp, for the toolbar of GatewayDescriptionChangeTopBar. The
 * receiver must implement GatewayDescriptionChangeCallbacks, or invoke throws ClassCastException.
 */
class GatewayDescriptionChangeNavigateUpReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as GatewayDescriptionChange.GatewayDescriptionChangeCallbacks).navigateUp()
        // Returns Unit to fit the () -> Any? shape.
        return Unit
    }
}
