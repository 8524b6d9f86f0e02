/*
 * Parcelable view state holding the last shown forecast, or null before any.
 */
package com.zenbetor.vicare.screen.roomsettings.ecogaz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object EcoGazSignalsScreen {

    @Parcelize
    data class ViewState(val forecast: EcoGazSignalsViewModel? = null) : Parcelable

}
