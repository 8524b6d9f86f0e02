/*
 * Turns the bound receiver's onFunctionSelect into a one-argument callback that takes the selected
 * AirConditioningFunction.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningPhoneLayoutAction15(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (AirConditioningFunction) -> Any? {
    /**
     * The function argument is forwarded as is; the receiver cast throws if it has the wrong type.
     */
    override fun invoke(function: AirConditioningFunction) {
        (receiver as AirConditioningDetails.AirConditioningActions).onFunctionSelect(function)
    }
}
