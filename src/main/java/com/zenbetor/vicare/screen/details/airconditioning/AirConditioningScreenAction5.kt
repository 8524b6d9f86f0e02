/*
 * Turns the bound receiver's onDurationSelect into a one-argument callback taking the chosen
 * Duration from the installation value package.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import com.zenbetor.viconnect.logic.installation.value.Duration
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AirConditioningScreenAction5(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Duration) -> Any? {
    /**
     * Forwards duration unchanged; the receiver must be a non-null AirConditioningActions or the
     * cast throws.
     */
    override fun invoke(duration: Duration) {
        (receiver as AirConditioningDetails.AirConditioningActions).onDurationSelect(duration)
    }
}
