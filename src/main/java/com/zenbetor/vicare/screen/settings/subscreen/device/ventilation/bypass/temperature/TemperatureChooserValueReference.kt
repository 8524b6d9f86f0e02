package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature

/**
 * Adapts the listener's onTemperatureValueSelected to the one-argument selection callback of the
 * chooser screen; a receiver of another type fails the cast.
 */
class TemperatureChooserValueReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function1<Pair<String, Number>?, kotlin.Any?> {

    override fun invoke(p1: Pair<String, Number>?) {

        val _this = receiver as VentilationBypassTemperatureChooser.TemperatureChooserListener

        return _this.onTemperatureValueSelected(p1)
    }

}
