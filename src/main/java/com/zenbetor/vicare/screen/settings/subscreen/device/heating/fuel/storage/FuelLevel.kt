/*
 * Holds the state and callbacks of the fuel storage level screen: ViewState is the parcelable data
 * the screen draws, Listener receives user actions, and EMPTY is the blank starting state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

object FuelLevel {

    @Parcelize
    data class ViewState(
        val maximum: String,
        val current: String,
        val warning: String,
        val showWarning: Boolean,
        val percentage: Int,
        val showHelp: Boolean,
        val showError: Boolean,
    ) : Parcelable, com.zenbetor.mvi.ViewState

    interface Listener : BaseScreenView2 {
        fun onHelpClick()
        fun onDismiss()
        fun onConfirm()
        fun onBackClick()
        fun navigateUp()
        fun onHelpClosed()
    }

    /**
     * Every text is empty, the percentage is 0 and every flag is false, so no warning, help or
     * error shows.
     */
    val EMPTY = ViewState("", "", "", false, 0, false, false)
}
