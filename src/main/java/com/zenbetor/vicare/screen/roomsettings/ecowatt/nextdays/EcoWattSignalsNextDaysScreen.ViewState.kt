/*
 * Holds the saved state of the next-days screen: the daily forecast cards, which stay empty until
 * a forecast is mapped and whose expansion flags the mapper reads back.
 */
package com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays

import android.os.Parcelable
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.list.DailyForecastItem
import kotlinx.parcelize.Parcelize

class EcoWattSignalsNextDaysScreen {
@Parcelize
internal data class ViewState(
    @JvmField val forecasts: List<DailyForecastItem> = emptyList()
) : Parcelable
}
