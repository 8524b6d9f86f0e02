/*
 * Holds the weather forecast screen's parcelable view state, meaning the selected tab and whether
 * history is included.
 */
package com.zenbetor.vicare.screen.weatherforecast

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

object WeatherForecastScreen {

    @Parcelize
    data class ViewState(
            val selectedTab: WeatherForecastTab,
            val shouldIncludeWeatherHistory: Boolean
    ) : Parcelable
}
