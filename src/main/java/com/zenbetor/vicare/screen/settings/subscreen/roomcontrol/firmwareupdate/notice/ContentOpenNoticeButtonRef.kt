/*
 * Adapts a Listener to a () -> Unit callback that calls onOpenNotice on each invocation.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice

internal class ContentOpenNoticeButtonRef(private val listener: SrcFirmwareUpdateInfo.Listener) :
    () -> Unit {
    override fun invoke() {
        listener.onOpenNotice()
    }
}
