/*
 * Defines the summary screen's contract: a parcelable view state with product name and serial
 * number, both empty by default, a listener with two callbacks, and one shared default state
 * instance.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.summary

import android.os.Parcelable

import com.zenbetor.mvi.ViewState

import kotlinx.parcelize.Parcelize

import unnamed.BaseScreenView2

interface RemoteControllerSummary {
    @Parcelize
    data class ScreenState(
        val productName: String = "",
        val productSerialNumber: String = ""
    ) : ViewState, Parcelable

    interface Listener : BaseScreenView2 {
        fun navigateUp()
        fun updateFirmware()
    }

    companion object {
        val emptyState = ScreenState()
    }
}
