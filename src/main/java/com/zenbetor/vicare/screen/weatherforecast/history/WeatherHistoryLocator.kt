package com.zenbetor.vicare.screen.weatherforecast.history

import android.content.res.Resources
import androidx.annotation.StringRes
import com.zenbetor.vicare.R

/**
 * Labels of the weather history summary pills (current, max and min outside temperature).
 */
class WeatherHistoryLocator(
    private val resources: Resources,
) {

    fun getLabel(label: SummaryLabel): String = resources.getString(label.text)

    enum class SummaryLabel(@StringRes val text: Int) {
        CURRENT(R.string.common_now),
        MAX(R.string.common_weather_max_temperature),
        MIN(R.string.common_weather_min_temperature),
    }
}
