package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The sheet's no-argument function references to its view events: runs the event the reference
 * names (onUnassignClick, onSwitchClick, onDismissError). A receiver of another type fails the
 * cast.
 */
class VentilationAssignedEventReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        val events = receiver as VentilationAssignedRemoteController.ViewEvents
        when (name) {
            "onUnassignClick" -> events.onUnassignClick()
            "onSwitchClick" -> events.onSwitchClick()
            "onDismissError" -> events.onDismissError()
            else -> throw IllegalStateException("No view event " + name)
        }
    }
}
