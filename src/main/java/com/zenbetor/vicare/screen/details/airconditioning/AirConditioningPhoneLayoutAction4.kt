/*
 * Turns the bound receiver's onDurationPickerClick into a no-argument callback, the same target as
 * AirConditioningPhoneLayoutAction1.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningPhoneLayoutAction4(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * The cast throws for a receiver of any other type.
     */
    override fun invoke() {
        (receiver as AirConditioningDetails.AirConditioningActions).onDurationPickerClick()
    }
}
