package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.RoomControlModeView3

// Bound reference to RoomControlModeView3.hideLoading, used as a callback of the content.
internal class ContentHideLoadingReference(implementation: Any) : FunctionReferenceImpl(0, implementation, RoomControlModeView3::class.java, "hideLoading", "hideLoading()V", 0), () -> Any? {
    /**
     * The receiver is cast only when invoked, so a wrong implementation type fails here with
     * ClassCastException, not at construction.
     */
    override operator fun invoke(): Unit = (this.receiver as RoomControlModeView3).hideLoading()
}
