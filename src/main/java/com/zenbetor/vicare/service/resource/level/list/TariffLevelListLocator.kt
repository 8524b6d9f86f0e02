/*
 * Turns tariff schedule levels into PriceLevel objects, with locate delegating to the companion's
 * toLocator. tariff1 through tariff5 each map to the matching time-based price level, built fresh
 * on every call rather than reused. Anything else becomes a new StandbyLevel.
 */
package com.zenbetor.vicare.service.resource.level.list

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel
import unnamed.PriceLevel
import unnamed.TaggedLogger

class TariffLevelListLocator : ScheduleLocators{
    override fun locate(level: ScheduleLevel?): LevelLocator {
        return toLocator(level)
    }

    companion object {

        private val LOG = TaggedLogger("TariffLevelListLocator")

        /**
         * Get the tariff level presentation by given ScheduleLevel
         *
         * @param level
         * @return PriceLevel
         */
        fun toLocator(level: ScheduleLevel?): PriceLevel {
            return when (level) {
                TariffScheduleLevel.tariff1 -> PriceLevel.TimeBasedPriceLevel1()
                TariffScheduleLevel.tariff2 -> PriceLevel.TimeBasedPriceLevel2()
                TariffScheduleLevel.tariff3 -> PriceLevel.TimeBasedPriceLevel3()
                TariffScheduleLevel.tariff4 -> PriceLevel.TimeBasedPriceLevel4()
                TariffScheduleLevel.tariff5 -> PriceLevel.TimeBasedPriceLevel5()
                else -> {
                    // Logged for every unmapped value, including null. No tag is kept: the result
                    // is a StandbyLevel whatever the input was.
                    LOG.logException(LoggingException("Tariff level not mapped: $level"))
                    PriceLevel.StandbyLevel()
                }
            }
        }
    }
}
