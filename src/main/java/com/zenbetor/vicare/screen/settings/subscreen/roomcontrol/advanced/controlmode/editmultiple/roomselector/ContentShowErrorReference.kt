package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.RoomControlModeView3

// Bound reference to RoomControlModeView3.showError, used as a callback of the content.
internal class ContentShowErrorReference(implementation: Any) : FunctionReferenceImpl(0, implementation, RoomControlModeView3::class.java, "showError", "showError()V", 0), () -> Any? {
    /**
     * The receiver cast happens on each call, so a non-RoomControlModeView3 implementation fails
     * only here.
     */
    override operator fun invoke(): Unit = (this.receiver as RoomControlModeView3).showError()
}
