/*
 * Turns the bound receiver's onLouverHorizontalModeSelect into a one-argument callback for the
 * chosen horizontal louver mode.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningPhoneLayoutAction12(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (AirConditioningLouverHorizontalMode) -> Any? {
    /**
     * Casts the receiver to AirConditioningActions, throwing for any other type, then passes mode
     * on unchanged.
     */
    override fun invoke(mode: AirConditioningLouverHorizontalMode) {
        (receiver as AirConditioningDetails.AirConditioningActions).onLouverHorizontalModeSelect(mode)
    }
}
