/*
 * Holds the weather history screen's state as a Parcelable data class, so the presenter can save
 * and restore it whole.
 */
package com.zenbetor.vicare.screen.weatherforecast.history

import android.os.Parcelable
import java.util.Date
import java.util.TimeZone
import kotlinx.parcelize.Parcelize

interface WeatherHistoryScreen {

    /**
     * Every field starts empty except timeZone, which takes the device default when the state is
     * created.
     */
    @Parcelize
    data class ViewState(
        val selectedDate: Date? = null,
        val selectedSampleId: Long? = null,
        val maxSampleId: Long? = null,
        val maxDate: Date? = null,
        val minDate: Date? = null,
        val currentTemperature: Float? = null,
        val timeZone: TimeZone = TimeZone.getDefault()
    ) : Parcelable
}
