/*
 * Defines the contract for the leakage sensor details screen: the callbacks the screen raises, a
 * parcelable view state whose nullable sections each control one row, and a default state used
 * while data loads.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details

import android.os.Parcelable

import com.zenbetor.mvi.ViewState as MVIViewState
import com.zenbetor.vicare.design.compose.ui.card.AlertNotification

import kotlinx.parcelize.Parcelize

import unnamed.BaseScreenView

interface LeakageSensorDetails {

    interface DetailsListener : BaseScreenView {
        fun onBack()
        fun onLeakageSensorNameClicked()
    }

    /**
     * A null sensorName, signalStatus, batteryData or sensorId hides that row, and an empty
     * notifications list hides the alert block; the nested types are Parcelable so the whole state
     * can be parcelized.
     */
    @Parcelize
    data class ViewState(
        val isLoading: Boolean,
        val title: String,
        val sensorName: String?,
        val signalStatus: LeakageSensorSignalStatus?,
        val batteryData: LeakageSensorBatteryData?,
        val sensorId: String?,
        val notifications: List<AlertNotification>,
    ) : MVIViewState

    @Parcelize
    data class LeakageSensorSignalStatus(
        val status: String,
        val signalIcon: Int,
    ) : Parcelable

    @Parcelize
    data class LeakageSensorBatteryData(
        val batteryPercentage: String,
        val batteryDisplayName: String,
        val batteryIcon: Int,
        val batteryIconWarningTint: Boolean,
    ) : Parcelable

    companion object Defaults {
        /**
         * Blank title and all sections null, so no detail rows render until real data replaces it.
         */
        val loadingState = ViewState(
            isLoading = true,
            title = "",
            sensorName = null,
            signalStatus = null,
            batteryData = null,
            sensorId = null,
            notifications = emptyList()
        )
    }
}
