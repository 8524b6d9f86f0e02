package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.RoomsControlState

/**
 * Adapts the state holder's showHelp to the no-argument action callback of the toolbar; a receiver of another type fails the cast.
 */
class RoomsControlHelpReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        (receiver as RoomsControlState).showHelp()
    }
}
