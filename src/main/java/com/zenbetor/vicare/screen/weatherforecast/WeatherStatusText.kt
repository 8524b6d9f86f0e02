package com.zenbetor.vicare.screen.weatherforecast

import android.content.res.Resources
import androidx.annotation.DrawableRes
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus
import unnamed.WeatherDateFormatter

/**
 * The status's icon by day or by night, as WeatherDateFormatter.DateFormatting.weatherIconRes
 * gives it (the weather header reads it off the status).
 */
@DrawableRes
fun WeatherStatus.weatherIconRes(isNight: Boolean): Int =
    WeatherDateFormatter.DateFormatting.weatherIconRes(this, isNight)

/**
 * The status's description text: the string WeatherDateFormatter.DateFormatting.weatherDescriptionRes
 * names, as the today screen shows it.
 */
fun WeatherStatus.weatherStatusText(resources: Resources): String =
    resources.getString(WeatherDateFormatter.DateFormatting.weatherDescriptionRes(this))
