/*
 * Turns the bound receiver's onRefresh into a no-argument callback value.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningScreenAction11(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Takes no input; the refresh itself is left to onRefresh on the receiver.
     */
    override fun invoke() {
        (receiver as AirConditioningDetails.AirConditioningActions).onRefresh()
    }
}
