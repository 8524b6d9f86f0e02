package unnamed

import java.util.Calendar
import java.util.Date

/**
 * True when this moment's time of day lies before the sunrise's time of day or after the sunset's,
 * in the device time zone. Only the clock time of [sunrise] and [sunset] counts, so the day's
 * sunrise and sunset also answer for the hours of the next day in an hourly forecast.
 */
fun Date.isNightTime(sunrise: Date, sunset: Date): Boolean {
    val minute = minuteOfDay(this)
    return minute < minuteOfDay(sunrise) || minute >= minuteOfDay(sunset)
}

private fun minuteOfDay(date: Date): Int {
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
}
