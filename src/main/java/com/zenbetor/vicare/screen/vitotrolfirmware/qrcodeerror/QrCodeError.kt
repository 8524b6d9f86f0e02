package com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror

import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize
import unnamed.ActionCallback

interface QrCodeError {
    /**
     * showCancel defaults to true, so the default state offers both cancel and scan again.
     */
    @Parcelize
    data class ScreenState(
        val showCancel: Boolean = true
    ) : ViewState

    interface Listener : ActionCallback {
        fun cancel()
        fun scanAgain()
    }

    companion object Defaults {
        val defaultState = ScreenState()
    }
}
