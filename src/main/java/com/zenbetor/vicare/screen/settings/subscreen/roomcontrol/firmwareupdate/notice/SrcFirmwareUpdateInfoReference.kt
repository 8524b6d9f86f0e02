package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The room controller firmware update notice screen's no-argument references to its
 * SrcFirmwareUpdateInfo.Listener (toolbar back arrow in ToolbarLambda, hardware back in
 * ScreenBodyLambda): runs the listener member the reference names. A receiver of another type
 * fails the cast.
 */
class SrcFirmwareUpdateInfoReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        val listener = receiver as SrcFirmwareUpdateInfo.Listener
        when (name) {
            "onBackClicked" -> listener.onBackClicked()
            else -> throw IllegalStateException("No firmware update notice action " + name)
        }
        return Unit
    }
}
