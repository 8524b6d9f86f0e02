/*
 * Parcelable display data for one row of today's gas consumption: status name, icon resource and
 * date text.
 */
package com.zenbetor.vicare.screen.roomsettings.ecogaz.today.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EcoGazSignalsTodayConsumptionViewModel(
    val gasConsumptionStatusName: String,
    val gasConsumptionStatusIcon: Int,
    val dateText: String
) : Parcelable
