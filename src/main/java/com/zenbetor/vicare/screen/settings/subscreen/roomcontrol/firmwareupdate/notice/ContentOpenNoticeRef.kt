/*
 * Adapts a Listener to a () -> Unit callback that calls onOpenNotice, the same target as
 * ContentOpenNoticeButtonRef.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice

internal class ContentOpenNoticeRef(private val listener: SrcFirmwareUpdateInfo.Listener) : () -> Unit {
    override fun invoke() {
        listener.onOpenNotice()
    }
}
