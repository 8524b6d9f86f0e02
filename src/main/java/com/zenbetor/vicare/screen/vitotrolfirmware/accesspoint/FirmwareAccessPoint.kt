/*
 * Declares the access point screen's contract: a parcelable state with one loading-overlay flag,
 * off in DEFAULT_STATE, plus custom back and next actions.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint

import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

interface FirmwareAccessPoint {

    @Parcelize
    data class ScreenState(
        val showLoadingOverlay: Boolean = false
    ) : ViewState

    interface Actions : BaseScreenView {
        fun onCustomBack()

        fun next()
    }

    companion object {
        val DEFAULT_STATE = ScreenState()
    }
}
