package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ItemListener

internal class CircuitsSettingsRefreshFunction(
    arity: Int,
    receiver: Any?,
    type: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) :
    FunctionReferenceImpl(
        arity,
        receiver,
        type,
        name,
        signature,
        flags
    ), Function0<Any?> {
    /**
     * Casts the bound receiver to ItemListener and calls refresh; a null or other receiver
     * makes the cast throw.
     */
    override fun invoke() {
        (receiver as ItemListener).refresh()
    }
}
