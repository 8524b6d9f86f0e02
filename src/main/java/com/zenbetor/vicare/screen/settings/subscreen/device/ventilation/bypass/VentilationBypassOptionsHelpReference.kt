package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass

/**
 * Adapts the presenter's onHelpClick to the no-argument action callback of the toolbar; a receiver of another type fails the cast.
 */
class VentilationBypassOptionsHelpReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as VentilationBypassOptions.Presenter

        return _this.onHelpClick()
    }

}
