/*
 * Defines the manual Wi-Fi entry screen's contract: the parcelable state it renders, the callbacks
 * the view reports as SSID and password change, and its default state.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.manualinput

import com.zenbetor.mvi.ViewState
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

interface ManualInput {
    @Parcelize
    data class ScreenState(
        val ssid: String = "",
        val password: String = "",
        val confirmEnabled: Boolean = false
    ) : ViewState

    interface Listener : BaseScreenView2 {
        fun onSsidChanged(ssid: String)
        fun onPasswordChanged(password: String)
        fun onConfirm()
        fun onBack()
    }

    companion object Defaults {
        /**
         * Starts with empty credentials and confirmation disabled.
         */
        val defaultState = ScreenState()
    }
}
