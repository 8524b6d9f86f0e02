/*
 * Maps the electricity price schedule's low and normal levels to tariff fare singletons; any other
 * level becomes a new NamedTariffLevel carrying its tag.
 */
package com.zenbetor.vicare.service.resource.level.list

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.service.resource.level.TariffLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.ShgElectricityPriceScheduleLevel
import unnamed.TaggedLogger

class ShgElectricityPriceLevelListLocator: ScheduleLocators {
    override fun locate(level: ScheduleLevel?): LevelLocator {
        // The when is used as a statement: matched branches return early, and every other value
        // falls through to the log and fallback below.
        when (level) {
            ShgElectricityPriceScheduleLevel.low -> return TariffLevel.LowFareLevel.INSTANCE
            ShgElectricityPriceScheduleLevel.normal -> return TariffLevel.NormalFareLevel.INSTANCE
        }
        // Runs for null too, because there is no null check before it.
        LOG.logException(LoggingException("Not mapped schedule level " + level))
        return TariffLevel.NamedTariffLevel(level?.tag)
    }

    companion object {
        private val LOG = TaggedLogger("ShgElectricityPriceLevelListLocator")
    }
}
