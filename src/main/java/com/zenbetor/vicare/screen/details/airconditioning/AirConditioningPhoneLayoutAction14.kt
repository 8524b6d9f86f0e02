/*
 * Turns the bound receiver's onFunctionClick into a no-argument callback value.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningPhoneLayoutAction14(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Takes no input, so every effect comes from onFunctionClick on the cast receiver.
     */
    override fun invoke() {
        (receiver as AirConditioningDetails.AirConditioningActions).onFunctionClick()
    }
}
