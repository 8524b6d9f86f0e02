package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.roomselector

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.RoomControlModeView3

// Bound reference to RoomControlModeView3.showContent, used as a callback of the content.
internal class ContentShowContentReference(implementation: Any) : FunctionReferenceImpl(0, implementation, RoomControlModeView3::class.java, "showContent", "showContent()V", 0), () -> Any? {
    /**
     * The name and descriptor passed to the superclass must stay in step with the showContent
     * method invoked here.
     */
    override operator fun invoke(): Unit = (this.receiver as RoomControlModeView3).showContent()
}
