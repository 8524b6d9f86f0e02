/*
 * Turns the bound receiver's onRightButtonClick into a no-argument callback value.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningPhoneLayoutAction3(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Mirrors the left-button wrapper and differs only in calling onRightButtonClick.
     */
    override fun invoke() {
        (receiver as AirConditioningDetails.AirConditioningActions).onRightButtonClick()
    }
}
