/*
 * Holds the parcelable state of an air quality sensor statistics screen: chosen property, time
 * resolution and date, a selected value, the loaded data set, time zone, date range and legend
 * entries. Being Parcelable, the whole state can be written to and restored from a Parcel.
 */
package com.zenbetor.vicare.screen.details.airquality.sensorstatistics

import android.os.Parcelable
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityProperty
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityResolution
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.installation.value.airquality.AirQualityLegendValue
import java.time.LocalDateTime
import java.util.TimeZone
import kotlinx.parcelize.Parcelize
import unnamed.AirQualityTimeUtils

class AirQualitySensorStatisticsScreen {

    /**
     * startDate's default is computed once, at construction, from endDate and selectedResolution,
     * so copy(selectedResolution = ...) keeps the old startDate unless a new one is passed.
     * selectedDate and endDate call now() separately, and only selectedDate has its seconds
     * zeroed.
     */
    @Parcelize
    data class ViewState(
        val selectedProperty: AirQualityProperty = AirQualityProperty.IAQ,
        val selectedResolution: AirQualityResolution = AirQualityResolution.Minutely,
        val selectedDate: LocalDateTime = LocalDateTime.now().withSecond(0),
        val selectedValue: Float? = null,
        val currentDataSet: AnalysisDataSet? = null,
        val installationRegistrationDate: LocalDateTime? = null,
        val timeZone: TimeZone = TimeZone.getDefault(),
        val endDate: LocalDateTime = LocalDateTime.now(),
        val startDate: LocalDateTime = AirQualityTimeUtils.rangeStart(endDate, selectedResolution),
        val legend: List<AirQualityLegendValue> = arrayListOf(),
    ) : Parcelable
}
