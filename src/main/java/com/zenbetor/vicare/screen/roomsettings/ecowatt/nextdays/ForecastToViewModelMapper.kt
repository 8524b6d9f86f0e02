/*
 * Turns a ForecastDay into the next-days view model. The days are sorted and the first one is
 * dropped. Each remaining day becomes a DailyForecastItem with a status name and icon, a chevron,
 * a dd.MM date and its hourly items. Each card's expansion state comes from the presenter's
 * current view state, matched on the formatted date, so a rebuilt list keeps open cards open. An
 * unhandled status or an empty result is reported to ErrorReporter and gives null.
 */
package com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays

import com.zenbetor.common.date.SynchronizedSimpleDateFormat
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.list.DailyForecastItem
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.list.HourlyForecastItem
import com.zenbetor.viconnect.logic.ecosignals.model.ElectricityConsumptionStatus
import java.text.DateFormat
import java.util.Locale
import java.util.TimeZone
import unnamed.ErrorReporter
import unnamed.SortComparator
import unnamed.ForecastDay
import unnamed.StatusFormatter
import unnamed.CommonUtils3

internal class ForecastToViewModelMapper(
    private val receiver: EcoWattSignalsNextDaysPresenter
) : (ForecastDay) -> EcoWattSignalsNextDaysViewModel? {

    override fun invoke(forecast: ForecastDay): EcoWattSignalsNextDaysViewModel? {
        // The first sorted entry is skipped; only the following days are shown
        val forecastItems: List<DailyForecastItem> = forecast.days.sortedWith(
            SortComparator(1)
        ).drop(1).map { forecastForDay ->
            val currentDateTime = forecastForDay.currentDate
            val forecastStatus = forecastForDay.status
            // Each day is formatted in its own zone, so the dd.MM text shows that day's local date
            // whatever zone the device is in.
            val formatter: DateFormat = SynchronizedSimpleDateFormat("dd.MM", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone(currentDateTime.zone)
            val date = CommonUtils3.zonedDateTimeToDate(currentDateTime)
            val formattedDate = formatter.format(date)
            // Cards are matched on the date text alone, and a day with no match, as on the first
            // load, starts collapsed.
            val viewStateCard = receiver.viewState.forecasts.find { item ->
                item.dateText == formattedDate
            }
            val isExpanded = viewStateCard?.isExpanded ?: false
            val resources = receiver.iconMapper.resources
            val statusName = when (forecastStatus) {
                ElectricityConsumptionStatus.GreenEco -> resources.getString(R.string.ecowatt_consumption_status_legend_name_greeneco)
                ElectricityConsumptionStatus.Green -> resources.getString(R.string.ecowatt_consumption_status_legend_name_green)
                ElectricityConsumptionStatus.Orange -> resources.getString(R.string.ecowatt_consumption_status_legend_name_orange)
                ElectricityConsumptionStatus.Red -> resources.getString(R.string.ecowatt_consumption_status_legend_name_red)
                ElectricityConsumptionStatus.Unknown -> resources.getString(R.string.ecowatt_consumption_status_name_unknown)
                else -> {
                    // Because map is inline, this return leaves invoke itself, so a single
                    // unmatched status drops the whole list and invoke returns null.
                    ErrorReporter.reportUnreachable()
                    return null
                }
            }
            val statusIcon = StatusFormatter.getStatusIconRes(forecastStatus)
            val chevronIcon = if (isExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
            // Each hourly entry takes its name from the icon mapper and its icon and time text
            // from StatusFormatter, in the order of hourlyForecasts.
            val hourList: List<HourlyForecastItem> = forecastForDay.hourlyForecasts.map { hourForecast ->
                HourlyForecastItem(
                    receiver.iconMapper.getName(hourForecast.electricityConsumptionStatus),
                    StatusFormatter.getStatusIconRes(hourForecast.electricityConsumptionStatus),
                    StatusFormatter.formatTime(hourForecast.time)
                )
            }
            DailyForecastItem(
                statusName,
                statusIcon,
                chevronIcon,
                formattedDate,
                ArrayList(hourList),
                isExpanded
            )
        }
        // An empty list is reported and gives no view model; for example, a forecast with only one
        // day ends up empty once that day is dropped above.
        return if (forecastItems.isNotEmpty()) {
            EcoWattSignalsNextDaysViewModel(
                forecastItems as ArrayList<DailyForecastItem>,
                forecast.date.toLocalDate()
            )
        } else {
            ErrorReporter.report("Next days forecast must not be empty.")
            return null
        }
    }
}
