package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage

/**
 * Adapts the listener's navigateUp to the no-argument navigation callback of the top bar; a
 * receiver of another type fails the cast.
 */
class FuelLevelBackReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as FuelLevel.Listener

        return _this.navigateUp()
    }

}
