package com.zenbetor.viconnect.logic.tariffs.model

import com.zenbetor.common.date.WeekDay
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel
import java.math.BigDecimal
import unnamed.TaggedLogger

/**
 * Represents the definition of a workingPrice that is specific to various times of the day or/and week.
 *
 * ---
 *
 * Represents a definition for a working price that can have various levels like tariff1 and so on and provides an optional time based schedule.
 *
 * @param levelPrices The pricing for each level like tariff1 and so on.
 * @param entries Optional time based schedule. If not provided, all times of all days of the week are assumed to have tariff1.
 * It's the same schedule as used for the "Heizprogramm" etc. So the allowed levels for them work here the same way.
 * Lower-tier levels will always be evaluated earlier than higher-tier ones.
 * For instance, holiday will always take priority over vacation and the `Vacation` schedule level will never be evaluated.
 *
 */
data class TimeBasedPrice(
    val levelPrices: Map<TariffScheduleLevel, BigDecimal> = emptyMap(),
    val entries: Schedule = DEFAULT_ENTRIES,
) : WorkingPrice {
    /**
     * Returns the [Schedule] corresponding to the given levels.
     * This ignores any levels that are not included in [levels].
     *
     * @param levels The levels the schedule should contain.
     */
    fun filterByLevels(levels: List<ScheduleLevel>): Schedule {
        // Blocks whose level is not in levels are dropped, and the resulting schedule type
        // supports only those levels.
        return Schedule.Factory.create(ScheduleTypeFactory.create(levels)).apply {
            WeekDay.entries.forEach { day ->
                entries.getBlocks(day).forEach { block ->
                    if (levels.contains(block.level)) {
                        addBlock(day, block)
                    }
                }
            }
        }.build()
    }

    /**
     * Removes the given level from the given schedule, merging the remaining levels into each other.
     * For instance, given a [level] of tariff2, all tariff3 entries are going to end up with tariff2.
     */
    fun removeLevel(level: ScheduleLevel): Schedule {
        // Supports one tariff fewer than levelPrices holds, but never fewer than one. With three
        // prices, the result allows the first two tariffs.
        return Schedule.Factory.create(ScheduleTypeFactory.create(TariffScheduleLevel.getFirstTariffs((levelPrices.size - 1).coerceAtLeast(1)))).apply {
            WeekDay.entries.forEach { day ->
                entries.getBlocks(day).forEach { block ->
                    when {
                        (block.level.priority < level.priority) -> addBlock(day, block)
                        (block.level.priority > level.priority) -> {
                            // Blocks above the removed level move down one priority, and a block
                            // whose lowered priority maps to no tariff is dropped. Blocks at the
                            // removed level itself match no branch and are dropped too.
                            val liftedLevel = TariffScheduleLevel.getTariff(block.level.priority - 1)
                            if (liftedLevel != null) {
                                addBlock(day, ScheduleBlock(block.start, block.end, liftedLevel))
                            }
                        }
                    }
                }
            }
        }.build()
    }

    /**
     * Returns the prices that are relevant once the given level is removed. Levels below the given level keep
     * their own price, every other level takes the price of the next higher level. The highest level is left out.
     *
     * @param level The level to filter by.
     * @return A map with levels as keys and prices as values.
     */
    fun pricesForLevel(level: ScheduleLevel): LinkedHashMap<TariffScheduleLevel, BigDecimal> {
        val sorted = levelPrices.keys.sortedBy { it.priority }
        // LinkedHashMap keeps the keys in ascending priority order.
        val map = LinkedHashMap<TariffScheduleLevel, BigDecimal>()
        // zipWithNext yields one pair fewer than there are prices, so the highest level gets no
        // entry, and zero or one price gives an empty map. For example, prices a, b, c in priority
        // order with the second level removed give first→a, second→c.
        sorted.zipWithNext().map {
            if (it.first.priority < level.priority) {
                levelPrices[it.first]?.let { price -> map.put(it.first, price) }
            } else {
                levelPrices[it.second]?.let { price -> map.put(it.first, price) }
            }
        }
        return map
    }

    companion object {
        private val LOG = TaggedLogger("TimeBasedPrice")

        /**
         * The entries that apply when no entries are provided.
         */
        val DEFAULT_ENTRIES = Schedule.Factory.create(ScheduleTypeFactory.create(ArrayList(TariffScheduleLevel.getFirstTariffs(1)))).build()
    }

    object ScheduleTypeFactory {
        fun create(levels: List<ScheduleLevel>): ScheduleType {
            // If construction throws, the failure is logged and ScheduleType.DEFAULT is returned,
            // so callers always get a type, though not necessarily one with the requested levels.
            try {
                return ScheduleType(
                    overlappingAllowed = false,
                    maxEntriesPerDay = 5,
                    minutesResolution = 30,
                    defaultLevel = TariffScheduleLevel.tariff1,
                    supportedLevels = levels,
                )
            } catch (e: Exception) {
                LOG.logException(LoggingException("Failed to create ScheduleType with custom supported levels. The levels were: %s",
                    levels.joinToString(separator = ", ") { it.tag }))
                return ScheduleType.DEFAULT
            }
        }
    }
}
