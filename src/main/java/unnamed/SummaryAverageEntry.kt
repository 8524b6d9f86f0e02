/*
 * Holds an optional unit with an optional float value; equality and hash use both fields, so
 * entries with nulls in the same places are equal.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.Unit

class SummaryAverageEntry(
    val unit: Unit?,
    val value: Float?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SummaryAverageEntry) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return unit == other.unit
    }

    override fun hashCode(): Int {
        // The value hash is multiplied by 31 and the unit hash added, with null counting as 0;
        // when both are null the hash is 0.
        return (value?.hashCode() ?: 0) * 31 + (unit?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SummaryAverageEntry(value=$value, unit=$unit)"
    }
}
