/*
 * Holds one hourly forecast point: its time, weather status and temperature.
 */
package unnamed

import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus
import java.util.Date

data class TemperatureHourlyForecast(
    val date: Date,
    val weatherStatus: WeatherStatus,
    val currentTemperature: Float
)
