/*
 * Defines the QR code error screen's state and its cancel and scan-again callbacks. The cancel
 * option is shown by default.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.qrcodeerror

import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

interface QrCodeError {
    @Parcelize
    data class ScreenState(
        val showCancel: Boolean = true
    ) : ViewState

    interface Listener : BaseScreenView2 {
        fun cancel()
        fun scanAgain()
    }

    companion object Defaults {
        val defaultState = ScreenState()
    }
}
