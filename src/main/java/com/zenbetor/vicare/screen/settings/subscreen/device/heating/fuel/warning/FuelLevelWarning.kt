/*
 * Holds the state and callbacks of the fuel level warning screen, where the user picks one
 * string-and-number pair from a list and saves it; EMPTY is the starting state.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

object FuelLevelWarning {

    @Parcelize
    data class ViewState(
        val showLoader: Boolean,
        val current: Pair<String, Number>?,
        val values: List<Pair<String, Number>>,
        val showError: Boolean,
    ) : Parcelable, com.zenbetor.mvi.ViewState

    interface Listener : BaseScreenView2 {
        fun onDismiss()
        fun onHelpClick()
        fun onValueSelected(value: Pair<String, Number>)
        fun onRetry()
        fun navigateUp()
        fun onErrorClosed()
        fun onSaveClicked()
    }

    /**
     * Starts with the loader showing, no pair selected, an empty list and no error.
     */
    val EMPTY = ViewState(true, null, emptyList(), false)
}
