/*
 * Adapts SelectDevice.ViewActions.onComponentSelected to a one-argument function reference and
 * forwards the chosen AddComponentSystemType to the bound receiver. The receiver must be a
 * ViewActions, or the cast throws ClassCastException.
 */
package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen

import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSystemType

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectDeviceComponentSelectedAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (AddComponentSystemType) -> Any? {
    override fun invoke(type: AddComponentSystemType) {
        (receiver as SelectDevice.ViewActions).onComponentSelected(type)
    }
}
