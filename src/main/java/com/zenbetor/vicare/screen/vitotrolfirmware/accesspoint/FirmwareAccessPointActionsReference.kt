package com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint

/**
 * The access point screen's function references to its actions: a no-argument callback that runs
 * the action the reference names (onCustomBack, next). A receiver of another type fails the cast.
 */
class FirmwareAccessPointActionsReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as FirmwareAccessPoint.Actions

        when (name) {
            "onCustomBack" -> _this.onCustomBack()
            "next" -> _this.next()
            else -> throw IllegalStateException("No access point action " + name)
        }
    }

}
