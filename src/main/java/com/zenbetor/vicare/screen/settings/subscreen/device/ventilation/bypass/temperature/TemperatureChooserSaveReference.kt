package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature

/**
 * Adapts the listener's onSaveClicked to a no-argument callback for the chooser screen; a receiver
 * of another type fails the cast.
 */
class TemperatureChooserSaveReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as VentilationBypassTemperatureChooser.TemperatureChooserListener

        return _this.onSaveClicked()
    }

}
