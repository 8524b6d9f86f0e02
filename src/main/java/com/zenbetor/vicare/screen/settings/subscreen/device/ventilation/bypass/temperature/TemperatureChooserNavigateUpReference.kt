package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the listener's navigateUp to a no-argument callback for the top bar; a receiver of
 * another type fails the cast.
 */
class TemperatureChooserNavigateUpReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        (receiver as VentilationBypassTemperatureChooser.TemperatureChooserListener).navigateUp()
    }
}
