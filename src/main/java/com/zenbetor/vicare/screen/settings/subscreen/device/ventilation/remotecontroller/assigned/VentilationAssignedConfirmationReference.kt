package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the view events' onConfirmationResult to the one-argument result callback of the unassign
 * dialog; a receiver of another type fails the cast.
 */
class VentilationAssignedConfirmationReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Boolean, Any?> {
    override fun invoke(confirmed: Boolean) {
        (receiver as VentilationAssignedRemoteController.ViewEvents).onConfirmationResult(confirmed)
    }
}
