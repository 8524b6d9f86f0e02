package com.zenbetor.vicare.screen.settings.subscreen.energymanagement

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to navigateBack, for the navigation icon of the energy management toolbar
 * (EnergyManagementScreenLambda). The receiver must implement EnergyManagement.EnergyManagementCallbacks,
 * or invoke throws ClassCastException.
 */
class EnergyManagementNavigateBackReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as EnergyManagement.EnergyManagementCallbacks).navigateBack()
        // Returns Unit to fit the () -> Any? shape.
        return Unit
    }
}
