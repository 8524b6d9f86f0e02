/*
 * Turns the bound receiver's onErrorDismiss into a no-argument callback value.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningScreenAction9(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Takes no error argument; only the cast receiver is used.
     */
    override fun invoke() {
        (receiver as AirConditioningDetails.AirConditioningActions).onErrorDismiss()
    }
}
