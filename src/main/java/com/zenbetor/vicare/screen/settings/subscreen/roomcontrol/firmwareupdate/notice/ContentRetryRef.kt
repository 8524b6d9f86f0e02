/*
 * Adapts a Listener to a () -> Unit callback that calls onRetry, like ContentRetryButtonRef.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice

internal class ContentRetryRef(private val listener: SrcFirmwareUpdateInfo.Listener) : () -> Unit {
    override fun invoke() {
        listener.onRetry()
    }
}
