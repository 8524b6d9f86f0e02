package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode

import unnamed.RoomsControlState

/**
 * Adapts the state holder's navigateUp to the no-argument navigation callback of the toolbar; a receiver of another type fails the cast.
 */
class RoomsControlBackReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as RoomsControlState

        return _this.navigateUp()
    }

}
