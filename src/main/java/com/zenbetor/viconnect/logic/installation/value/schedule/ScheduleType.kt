/*
 * Describes the rules for a schedule: whether entries may overlap, how many entries a day may
 * hold, the minutes resolution and which levels are allowed. The constructor checks its input and
 * derives both the stored level list and the level for new blocks. equals, hashCode and toString
 * cover those derived values as well as the constructor values.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule

import java.io.Serializable
import java.util.Collections

class ScheduleType(
    val overlappingAllowed: Boolean,
    val maxEntriesPerDay: Int,
    val minutesResolution: Int,
    val defaultLevel: ScheduleLevel,
    supportedLevels: List<ScheduleLevel>
) : Serializable {

    /**
     * Sorted, read-only copy of the passed levels, with defaultLevel added if it was missing; for
     * example, passing [b, a] with default c stores all three in their natural order.
     */
    val supportedLevels: List<ScheduleLevel>

    /**
     * First level of the list as passed, so with [b, a] it is b even when a sorts first.
     */
    val newBlockDefaultLevel: ScheduleLevel

    init {
        if (maxEntriesPerDay < 0) throw Exception("Max entries per day must be >= 0")
        if (supportedLevels.isEmpty()) throw Exception("Supported levels must be not empty")

        // The default level is always supported; the stored levels are kept sorted
        val list = supportedLevels.toMutableList()
        if (!list.contains(defaultLevel)) list.add(0, defaultLevel)
        this.supportedLevels = Collections.unmodifiableList(list.sorted())

        // Picked from the levels as passed in, not from the sorted list
        newBlockDefaultLevel = supportedLevels.firstOrNull() ?: error("No supported level found")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleType) return false
        // Compares the sorted level list, so types built from the same levels in different orders
        // match on it but can still differ through newBlockDefaultLevel.
        return overlappingAllowed == other.overlappingAllowed &&
            maxEntriesPerDay == other.maxEntriesPerDay &&
            minutesResolution == other.minutesResolution &&
            defaultLevel == other.defaultLevel &&
            supportedLevels == other.supportedLevels &&
            newBlockDefaultLevel == other.newBlockDefaultLevel
    }

    override fun hashCode(): Int {
        var result = overlappingAllowed.hashCode()
        result = result * 31 + maxEntriesPerDay
        result = result * 31 + minutesResolution
        result = result * 31 + defaultLevel.hashCode()
        result = result * 31 + supportedLevels.hashCode()
        result = result * 31 + newBlockDefaultLevel.hashCode()
        return result
    }

    override fun toString(): String =
        "ScheduleType(overlappingAllowed=" + overlappingAllowed + ", maxEntriesPerDay=" + maxEntriesPerDay +
            ", minutesResolution=" + minutesResolution + ", defaultLevel=" + defaultLevel +
            ", supportedLevels=" + supportedLevels + ", newBlockDefaultLevel=" + newBlockDefaultLevel + ")"

    companion object {

        /**
         * Passes both constructor checks: zero entries per day is allowed, and the level list
         * holds EMPTY, which is also the default.
         */
        val DEFAULT = try {
            ScheduleType(
                overlappingAllowed = false,
                maxEntriesPerDay = 0,
                minutesResolution = 0,
                defaultLevel = ScheduleLevel.EMPTY,
                supportedLevels = listOf(ScheduleLevel.EMPTY)
            )
        } catch (e: Exception) {
            error("Developer error, empty schedule type shouldn't generate errors")
        }
    }

}
