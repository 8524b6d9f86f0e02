/*
 * Carries a mapped next-days forecast: the daily cards for the days after the first sorted day,
 * plus the forecast's own date as a LocalDate.
 */
package com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays

import android.os.Parcelable
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.list.DailyForecastItem
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class EcoWattSignalsNextDaysViewModel(
    val dailyForecastItems: ArrayList<DailyForecastItem>,
    val currentDate: LocalDate
) : Parcelable
