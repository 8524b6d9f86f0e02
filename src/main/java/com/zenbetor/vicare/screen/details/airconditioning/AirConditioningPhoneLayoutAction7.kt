/*
 * Turns the bound receiver's onValueChange into a callback that takes an Int value.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningPhoneLayoutAction7(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Int) -> Any? {
    /**
     * The Int is passed through with no range check at this point.
     */
    override fun invoke(value: Int) {
        (receiver as AirConditioningDetails.AirConditioningActions).onValueChange(value)
    }
}
