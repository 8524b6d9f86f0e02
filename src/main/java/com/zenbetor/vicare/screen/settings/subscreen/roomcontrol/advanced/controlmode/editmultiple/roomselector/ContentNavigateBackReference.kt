package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.RoomControlModeView3

// Bound reference to RoomControlModeView3.navigateBack, used as a callback of the content.
internal class ContentNavigateBackReference(implementation: Any) : FunctionReferenceImpl(0, implementation, RoomControlModeView3::class.java, "navigateBack", "navigateBack()V", 0), () -> Any? {
    /**
     * Arity 0 and the "()V" descriptor match a no-argument, Unit-returning navigateBack, as the
     * function type requires.
     */
    override operator fun invoke(): Unit = (this.receiver as RoomControlModeView3).navigateBack()
}
