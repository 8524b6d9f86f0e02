/*
 * Declares the QR code step's contract: a parcelable state holding only a loading-overlay flag,
 * off in DEFAULT_STATE, plus navigate-up and next actions.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode

import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

interface FindQrCode {

    @Parcelize
    data class ScreenState(
        val showLoadingOverlay: Boolean = false
    ) : ViewState

    interface Actions : BaseScreenView {
        fun navigateUp()

        fun next()
    }

    companion object {
        val DEFAULT_STATE = ScreenState()
    }
}
