package com.zenbetor.vicare.screen.settings.filters.installation

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This is a bound reference to onActivateFullPotentialClick, for the menu item of
 * InstallationActivateFullPotentialItem. The receiver must implement InstallationSettingsTab.Actions,
 * or invoke throws ClassCastException.
 */
class InstallationActivateFullPotentialReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as InstallationSettingsTab.Actions).onActivateFullPotentialClick()
        // Returns Unit to fit the () -> Any? shape.
        return Unit
    }
}
