package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.RoomControlModeView3

// Bound reference to RoomControlModeView3.hideLoading, used as a callback of the screen.
internal class ScreenHideLoadingReference(implementation: Any) : FunctionReferenceImpl(0, implementation, RoomControlModeView3::class.java, "hideLoading", "hideLoading()V", 0), () -> Any? {
    /**
     * This has the same target as ContentHideLoadingReference but is its own class, so instances
     * of the two share no type.
     */
    override operator fun invoke(): Unit = (this.receiver as RoomControlModeView3).hideLoading()
}
