/*
 * Carries the display data for one forecast day and its hourly entries, with missing values
 * already replaced by defaults in the presenter.
 */
package com.zenbetor.vicare.screen.weatherforecast.nextdays.list.daily

import android.os.Parcelable
import com.zenbetor.vicare.screen.weatherforecast.nextdays.list.hourly.WeatherNextDaysHourlyViewModel
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus
import com.zenbetor.viconnect.logic.weatherforecast.model.WindDirection
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * isExpanded is the only mutable field, and the presenter flips it in place. Because the model is
 * Parcelable, the flag is kept in the saved state. The presenter creates isNight and isExpanded as
 * false.
 */
@Parcelize
data class WeatherNextDaysViewModel(
    val weatherStatus: WeatherStatus,
    val date: Date,
    val dayTemperature: Float,
    val nightTemperature: Float,
    val humidity: Float,
    val windSpeed: Double,
    val windDirection: WindDirection,
    val uvIndex: Float,
    val sunriseDate: Date,
    val sunsetDate: Date,
    val hourly: ArrayList<WeatherNextDaysHourlyViewModel>,
    val isNight: Boolean,
    var isExpanded: Boolean
) : Parcelable
