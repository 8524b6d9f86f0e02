/*
 * Adapts a Listener to a (Boolean) -> Unit callback that passes its argument to setNoticeAccepted.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice

internal class ContentNoticeAcceptedRef(private val listener: SrcFirmwareUpdateInfo.Listener) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        listener.setNoticeAccepted(p1)
    }
}
