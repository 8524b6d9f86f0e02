package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned

/**
 * Adapts the view events' onConfirmationResult to the one-argument result callback of the unassign
 * dialog; a receiver of another type fails the cast.
 */
class VentilationAssignedConfirmationReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function1<Boolean, kotlin.Any?> {

    override fun invoke(p1: Boolean) {

        val _this = receiver as VentilationAssignedRemoteController.ViewEvents

        return _this.onConfirmationResult(p1)
    }

}
