/*
 * Value type pairing a timestamp with an optional temperature reading, compared and hashed on both
 * fields.
 */
package unnamed

import java.util.Date

class TemperatureSample(
    val timestamp: Date,
    val value: Float?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherSample = other as? TemperatureSample ?: return false
        return timestamp == otherSample.timestamp && value == otherSample.value
    }

    override fun hashCode(): Int {
        // The timestamp's hash times 31, plus the value's hash, with 0 added for a missing value.
        val i = timestamp.hashCode() * 0x1f
        val sampleValue = value
        return i + (sampleValue?.hashCode() ?: 0)
    }

    override fun toString() = "TemperatureSample(timestamp=$timestamp, value=$value)"
}
