/*
 * Turns the bound receiver's onValueConfirm into a no-argument callback value.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningPhoneLayoutAction8(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Carries no value of its own; only the cast receiver is used.
     */
    override fun invoke() {
        (receiver as AirConditioningDetails.AirConditioningActions).onValueConfirm()
    }
}
