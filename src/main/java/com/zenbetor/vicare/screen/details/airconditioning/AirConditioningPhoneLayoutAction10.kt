/*
 * Turns the bound receiver's onLouverModeSelect into a one-argument callback that takes the chosen
 * LouverMode.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningPhoneLayoutAction10(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (AirConditioningDetails.LouverMode) -> Any? {
    /**
     * Forwards mode unchanged; the receiver must be a non-null AirConditioningActions or the cast
     * throws.
     */
    override fun invoke(mode: AirConditioningDetails.LouverMode) {
        (receiver as AirConditioningDetails.AirConditioningActions).onLouverModeSelect(mode)
    }
}
