/*
 * Turns the bound receiver's onIncreaseClick into a no-argument callback value.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningPhoneLayoutAction6(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Carries no step size, so the amount of the increase is left to onIncreaseClick.
     */
    override fun invoke() {
        (receiver as AirConditioningDetails.AirConditioningActions).onIncreaseClick()
    }
}
