/*
 * Parcelable display model for one forecast: the status enum with its name, description and icon
 * resource, a today label, the list of today's consumption entries, and the current date. The
 * presenter keeps it in its view state and redisplays it on start.
 */
package com.zenbetor.vicare.screen.roomsettings.ecogaz

import android.os.Parcelable
import com.zenbetor.vicare.screen.roomsettings.ecogaz.today.list.EcoGazSignalsTodayConsumptionViewModel
import com.zenbetor.viconnect.logic.ecosignals.model.GasConsumptionStatus
import java.util.ArrayList
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class EcoGazSignalsViewModel(
    val currentGasConsumptionStatusName: String,
    val currentGasConsumptionStatusDescription : String,
    val todayText: String,
    val gasConsumptionForecast: ArrayList<EcoGazSignalsTodayConsumptionViewModel>,
    val currentGasConsumptionStatus: GasConsumptionStatus,
    val currentGasConsumptionStatusIcon: Int,
    val currentDate: Date

) : Parcelable
