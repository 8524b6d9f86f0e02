package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This is a bound reference to navigateUp, for the toolbar of UserGuideContent. The receiver must
 * implement UserGuide.Actions, or invoke throws ClassCastException.
 */
class UserGuideNavigateUpReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as UserGuide.Actions).navigateUp()
        // Returns Unit to fit the () -> Any? shape.
        return Unit
    }
}
