/*
 * Function reference with no arguments: it casts its bound receiver to
 * GatewayDescriptionChangeCallbacks, calls onSave and returns Unit.
 */
package com.zenbetor.vicare.screen.settings.subscreen.gateway.description

import kotlin.jvm.internal.FunctionReferenceImpl

private class GatewayDescriptionChangeOnSave(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as GatewayDescriptionChange.GatewayDescriptionChangeCallbacks).onSave()
        return Unit
    }
}
