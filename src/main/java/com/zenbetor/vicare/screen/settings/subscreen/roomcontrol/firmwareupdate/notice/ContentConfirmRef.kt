/*
 * Adapts a Listener to a () -> Unit callback that calls onConfirm on each invocation.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice

internal class ContentConfirmRef(private val listener: SrcFirmwareUpdateInfo.Listener) : () -> Unit {
    override fun invoke() {
        listener.onConfirm()
    }
}
