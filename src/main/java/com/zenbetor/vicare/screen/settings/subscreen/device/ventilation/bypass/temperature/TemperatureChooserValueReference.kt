package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the listener's onTemperatureValueSelected to the one-argument selection callback of the
 * chooser screen; a receiver of another type fails the cast.
 */
class TemperatureChooserValueReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Pair<String, Number>?, Any?> {
    override fun invoke(pair: Pair<String, Number>?) {
        (receiver as VentilationBypassTemperatureChooser.TemperatureChooserListener).onTemperatureValueSelected(pair)
    }
}
