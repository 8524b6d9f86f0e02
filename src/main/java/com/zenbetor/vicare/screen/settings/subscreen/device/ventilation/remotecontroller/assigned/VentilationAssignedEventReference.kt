package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned

/**
 * The sheet's no-argument function references to its view events: runs the event the reference
 * names (onUnassignClick, onSwitchClick, onDismissError). A receiver of another type fails the
 * cast.
 */
class VentilationAssignedEventReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as VentilationAssignedRemoteController.ViewEvents

        when (name) {
            "onUnassignClick" -> _this.onUnassignClick()
            "onSwitchClick" -> _this.onSwitchClick()
            "onDismissError" -> _this.onDismissError()
            else -> throw IllegalStateException("No view event " + name)
        }
    }

}
