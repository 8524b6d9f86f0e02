/*
 * Holds the presenter's saved state: the list of day view models, kept parcelable.
 */
package com.zenbetor.vicare.screen.weatherforecast.nextdays

import android.os.Parcelable
import com.zenbetor.vicare.screen.weatherforecast.nextdays.list.daily.WeatherNextDaysViewModel
import kotlinx.parcelize.Parcelize

class WeatherNextDaysScreen {

    /**
     * The default empty list makes onStart fetch.
     */
    @Parcelize
    data class ViewState(val forecasts: List<WeatherNextDaysViewModel> = listOf()) : Parcelable
}
