/*
 * Turns the bound receiver's onDurationPickerClick into a no-argument callback value that can be
 * handed out like any function.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningPhoneLayoutAction1(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * The cast throws unless the receiver is a non-null AirConditioningActions.
     */
    override fun invoke() {
        (receiver as AirConditioningDetails.AirConditioningActions).onDurationPickerClick()
    }
}
