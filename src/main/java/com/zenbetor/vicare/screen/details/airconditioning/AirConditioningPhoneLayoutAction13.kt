/*
 * Turns the bound receiver's onLouverVerticalModeSelect into a one-argument callback for the
 * chosen vertical louver mode.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningPhoneLayoutAction13(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (AirConditioningLouverVerticalMode) -> Any? {
    /**
     * Casts the receiver, throwing if it is not an AirConditioningActions, and forwards mode
     * unchanged.
     */
    override fun invoke(mode: AirConditioningLouverVerticalMode) {
        (receiver as AirConditioningDetails.AirConditioningActions).onLouverVerticalModeSelect(mode)
    }
}
