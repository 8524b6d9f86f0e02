/*
 * Adapts an AirConditioningActions receiver to a no-argument function: invoking it forwards to
 * onDeleteClicked, and a receiver of any other type throws ClassCastException.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import kotlin.jvm.internal.FunctionReferenceImpl

private class DeleteActionReference(arity: Int, receiver: Any?, owner: java.lang.Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (receiver as AirConditioningDetails.AirConditioningActions).onDeleteClicked()
    }
}
