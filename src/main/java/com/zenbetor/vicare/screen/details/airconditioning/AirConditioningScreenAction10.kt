/*
 * Turns the bound receiver's onHelpClick into a no-argument callback value.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningScreenAction10(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * The cast throws unless the receiver is an AirConditioningActions.
     */
    override fun invoke() {
        (receiver as AirConditioningDetails.AirConditioningActions).onHelpClick()
    }
}
