/*
 * Exposes onContinue of the bound SelectDevice.ViewActions receiver as a no-argument function. A
 * receiver of any other type makes the cast throw ClassCastException.
 */
package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectDeviceContinueAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (receiver as SelectDevice.ViewActions).onContinue()
    }

}
