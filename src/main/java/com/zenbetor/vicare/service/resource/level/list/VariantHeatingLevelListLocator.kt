package com.zenbetor.vicare.service.resource.level.list

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.service.resource.level.ScheduleLevelStyle
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel
import unnamed.TaggedLogger

/**
 * Counterpart of the cooling variant: it reads the same schedule enum but resolves to heating
 * styles.
 */
class VariantHeatingLevelListLocator : LevelListLocators {
    override fun locatorFor(level: TemperatureLevel?): LevelLocator {
        // Cooling temperature levels are not mapped here and fall to CustomLevel. Manual and Eco
        // are shared with the other heating locators.
        return when (level) {
            HeatingTemperatureLevel.ComfortHeating -> ScheduleLevelStyle.ComfortHeating
            HeatingTemperatureLevel.NormalHeating -> ScheduleLevelStyle.NormalHeating
            HeatingTemperatureLevel.ReducedHeating -> ScheduleLevelStyle.ReducedHeating
            HeatingTemperatureLevel.Manual -> ScheduleLevelStyle.Manual
            HeatingTemperatureLevel.Eco -> ScheduleLevelStyle.Eco
            else -> {
                if (null != level) {
                    LOG.logException(LoggingException("Not mapped temperature level: $level"))
                }
                ScheduleLevelStyle.CustomLevel(level?.tag)
            }
        }
    }

    /**
     * Comfort maps to ComfortHeating, not to the plain Comfort that HeatingLevelListLocator
     * returns for the same schedule level.
     */
    override fun locate(level: ScheduleLevel?): LevelLocator {
        return when (level) {
            HeatingScheduleLevel.comfort -> ScheduleLevelStyle.ComfortHeating
            HeatingScheduleLevel.normal -> ScheduleLevelStyle.NormalHeating
            HeatingScheduleLevel.reduced -> ScheduleLevelStyle.ReducedHeating
            HeatingScheduleLevel.fixed -> ScheduleLevelStyle.Fixed
            HeatingScheduleLevel.standby -> ScheduleLevelStyle.Standby
            else -> {
                // Null is not logged. It yields CustomLevel with a null tag.
                if (null != level) {
                    LOG.logException(LoggingException("Not mapped schedule level: $level"))
                }
                ScheduleLevelStyle.CustomLevel(level?.tag)
            }
        }
    }

    companion object {
        private val LOG = TaggedLogger("VariantHeatingLevelListLocator")
    }
}
