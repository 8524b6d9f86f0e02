package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.RoomControlModeView2

internal class ShowErrorFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Casts receiver on every call, so a receiver that is not a RoomControlModeView2 fails here
     * rather than at construction.
     */
    override fun invoke() = (receiver as RoomControlModeView2).showError()
}
