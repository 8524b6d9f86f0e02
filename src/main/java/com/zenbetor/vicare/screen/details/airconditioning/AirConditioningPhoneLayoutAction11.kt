/*
 * Turns the bound receiver's onLouverSwingModeSelect into a one-argument callback that takes the
 * chosen AirConditioningLouverSwingMode.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningPhoneLayoutAction11(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (AirConditioningLouverSwingMode) -> Any? {
    /**
     * Passes mode straight through; the only check here is the receiver cast.
     */
    override fun invoke(mode: AirConditioningLouverSwingMode) {
        (receiver as AirConditioningDetails.AirConditioningActions).onLouverSwingModeSelect(mode)
    }
}
