/*
 * Immutable summary of temperature history: average, extreme samples, per-day ranges and time
 * zone, each defaulting to empty or the device zone.
 */
package unnamed

import java.util.TimeZone

data class TemperatureHistory(
    val averageTemperature: Float? = null,
    val maxTemperature: TemperatureSample? = null,
    val minTemperature: TemperatureSample? = null,
    val days: List<TemperatureRange> = emptyList(),
    val timeZone: TimeZone = TimeZone.getDefault()
) {
    companion object {
        val DEFAULT = TemperatureHistory()
    }
}
