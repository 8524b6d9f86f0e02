/*
 * Turns a ForecastDay into the today screen's view model. It finds today's entry in forecast.days,
 * keeps only the hourly forecasts from the start of the current hour on, sorts them by time and
 * labels the first one as now. Names and descriptions come from the presenter's iconMapper, and
 * icons and time labels come from StatusFormatter. All of "now" and the date text are taken in the
 * forecast date's own zone.
 */
package com.zenbetor.vicare.screen.roomsettings.ecowatt.today

import com.zenbetor.common.date.SynchronizedSimpleDateFormat
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.list.ForecastItem
import java.time.ZonedDateTime
import java.util.Locale
import java.util.TimeZone
import unnamed.ForecastDay
import unnamed.StatusFormatter
import unnamed.toDate

internal class ForecastDayToViewModel(
    private val presenter: EcoWattSignalsTodayPresenter
) : (ForecastDay) -> EcoWattSignalsTodayViewModel {
    override fun invoke(forecast: ForecastDay): EcoWattSignalsTodayViewModel {
        val zone = forecast.date.zone
        // Uses the forecast's zone so that "today" matches the forecast's calendar day rather than
        // the device's.
        val now = ZonedDateTime.now(zone)
        val iconMapper = presenter.iconMapper
        // Truncates to the hour. At 14:37:12, for example, now0 is 14:00:00, so the 14:00 entry
        // stays while 13:00 is dropped.
        val now0 = ZonedDateTime.now(zone).withMinute(0).withSecond(0).withNano(0)
        // first throws NoSuchElementException if no entry in days falls on today's date in that
        // zone.
        val forecastForToday =
            forecast.days.first { it.currentDate.toLocalDate() == now.toLocalDate() }
        return forecast.status.let { forecastDayStatus ->
            EcoWattSignalsTodayViewModel(
                currentStatusName = iconMapper.getName(forecastDayStatus),
                currentStatusDescription = iconMapper.getDescription(forecastDayStatus),
                todayText = SynchronizedSimpleDateFormat("d MMMM", Locale.getDefault())
                    .apply { timeZone = TimeZone.getTimeZone(forecast.date.zone) }
                    .format(forecast.date.toDate()),
                currentConsumptionStatus = forecastDayStatus,
                currentConsumptionStatusIcon = StatusFormatter.getStatusIconRes(
                    forecastDayStatus
                ),
                forecastItems = ArrayList(
                    forecastForToday.hourlyForecasts
                        .filter { !it.time.isBefore(now0) }
                        .sortedBy { it.time }
                        .mapIndexed { index, hourlyForecast ->
                            ForecastItem(
                                iconMapper.getName(hourlyForecast.electricityConsumptionStatus),
                                StatusFormatter.getStatusIconRes(
                                    hourlyForecast.electricityConsumptionStatus
                                ),
                                when (index) {
                                    // After filtering and sorting, index 0 is the earliest
                                    // remaining hour, and it is shown with the common_now string
                                    // instead of a clock time.
                                    0 -> iconMapper.resources.getString(R.string.common_now)
                                    else -> StatusFormatter.formatTime(
                                        hourlyForecast.time
                                    )
                                }
                            )
                        }),
                currentDate = forecast.date.toLocalDate()
            )
        }
    }

}
