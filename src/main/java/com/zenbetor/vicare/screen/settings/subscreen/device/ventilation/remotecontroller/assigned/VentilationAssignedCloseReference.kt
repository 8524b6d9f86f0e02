package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts the view events' onCloseClick to the no-argument navigation callback of the top bar; a
 * receiver of another type fails the cast.
 */
class VentilationAssignedCloseReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        (receiver as VentilationAssignedRemoteController.ViewEvents).onCloseClick()
    }
}
