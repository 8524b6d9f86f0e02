package unnamed

import java.util.Date

/**
 * One day of the outside temperature history: its time and the day's highest and lowest reading,
 * each null when missing.
 */
data class TemperatureRange(
    @JvmField val timestamp: Date,
    @JvmField val max: Float?,
    @JvmField val min: Float?
)
