/*
 * Declares the contract for the app settings screen. It defines a parcelable view state of
 * visibility flags and labels, the callbacks the screen's action classes call on each click, and a
 * default state. In the default, every flag is false, both nullable fields are null and the burner
 * status label is empty.
 */
package com.zenbetor.vicare.screen.settings.subscreen.appsettings

import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView2

interface AppSettings {

    /**
     * Parcelize generates the Parcelable implementation, so this state can be written to and
     * restored from a Bundle.
     */
    @Parcelize
    data class ViewState(
        val showTilesSection: Boolean,
        val hemsDefaultViewLabel: String?,
        val showBurner: Boolean,
        val showHeatPump: Boolean,
        val showEnergySaving: Boolean,
        val showBurnerStatus: Boolean,
        val burnerStatusLabel: String,
        val showHeatPumpStatus: Boolean,
        val showEnergySavingTileStatus: Boolean,
        val themeModeStatus: Int?,
    ) : com.zenbetor.mvi.ViewState

    interface Callbacks : BaseScreenView2 {
        fun onBackClick()
        fun onThemeClick()
        fun onHemsDefaultViewClick()
        fun onBurnerStatusClick()
        fun onHeatPumpClick()
        fun onEnergySavingClick()
        fun onEnergySavingTileClick()
        fun onMeasurementSystemClick()
    }

    companion object {
        val defaultState = ViewState(
            showTilesSection = false,
            hemsDefaultViewLabel = null,
            showBurner = false,
            showHeatPump = false,
            showEnergySaving = false,
            showBurnerStatus = false,
            burnerStatusLabel = "",
            showHeatPumpStatus = false,
            showEnergySavingTileStatus = false,
            themeModeStatus = null
        )
    }
}
