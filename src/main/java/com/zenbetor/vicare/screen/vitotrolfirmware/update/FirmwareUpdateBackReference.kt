package com.zenbetor.vicare.screen.vitotrolfirmware.update

/**
 * Adapts the listener's onBackClick to the no-argument navigation callback of the toolbar; a
 * receiver of another type fails the cast.
 */
class FirmwareUpdateBackReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as FirmwareUpdate.Listener

        return _this.onBackClick()
    }

}
