/*
 * Holds the state and callback contract for a screen that lists leakage sensors. ViewState pairs a
 * loading flag with the sensor rows, and each row carries an index, a display index, an optional
 * name and two status flags. Both types are Parcelable, so a state can be stored in a bundle.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list

import android.os.Parcelable
import com.zenbetor.mvi.ViewState as MviViewState
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

interface LeakageSensorList {
    @Parcelize
    data class ViewState(val isLoading: Boolean, val leakageSensors: List<LeakageSensorItem>) :
        MviViewState, Parcelable

    @Parcelize
    data class LeakageSensorItem(val index: Int,
                                 val displayIndex: Int,
                                 val name: String?,
                                 val isLeakDetected: Boolean,
                                 val hasLowBattery: Boolean) : Parcelable

    interface ScreenCallbacks : BaseScreenView {
        fun onBackClick()
        fun onItemClick(itemKey: Int)
    }

    companion object {
        /**
         * Starts loading with an empty list, so no rows are shown until a new state replaces this
         * one.
         */
        val initialState =
            ViewState(
                leakageSensors = listOf(),
                isLoading = true
            )
    }

}
