/*
 * Function reference with one argument: it casts the value to String, passes it to the bound
 * callbacks' onDescriptionChange and returns Unit.
 */
package com.zenbetor.vicare.screen.settings.subscreen.gateway.description

import kotlin.jvm.internal.FunctionReferenceImpl

private class GatewayDescriptionChangeOnDescriptionChange(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The cast is to non-null String, so a null or non-String value throws instead of being
        // forwarded.
        val description = value as String
        (receiver as GatewayDescriptionChange.GatewayDescriptionChangeCallbacks).onDescriptionChange(description)
        return Unit
    }
}
