/*
 * Reads the heating temperature and heating schedule enums as cooling: comfort, normal and reduced
 * turn into their cooling styles. Manual and Eco (temperature) and Fixed and Standby (schedule)
 * map to the same shared styles as in HeatingLevelListLocator. Unmapped values fall back to
 * CustomLevel with the name or tag, and only non-null ones are logged.
 */
package com.zenbetor.vicare.service.resource.level.list

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.service.resource.level.ScheduleLevelStyle
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel
import unnamed.TaggedLogger

class VariantCoolingLevelListLocator : LevelListLocators {
    /**
     * Only the ...Cooling temperature levels are recognized; plain Comfort, Normal or Reduced and
     * the ...Heating ones fall through. For example, HeatingTemperatureLevel.Comfort is logged
     * here and yields CustomLevel with its name().
     */
    override fun locatorFor(level: TemperatureLevel?): LevelLocator {
        return when (level) {
            HeatingTemperatureLevel.ComfortCooling -> ScheduleLevelStyle.ComfortCooling.INSTANCE
            HeatingTemperatureLevel.NormalCooling -> ScheduleLevelStyle.NormalCooling.INSTANCE
            HeatingTemperatureLevel.ReducedCooling -> ScheduleLevelStyle.ReducedCooling.INSTANCE
            HeatingTemperatureLevel.Manual -> ScheduleLevelStyle.Manual.INSTANCE
            HeatingTemperatureLevel.Eco -> ScheduleLevelStyle.Eco.INSTANCE
            else -> {
                if (null != level) {
                    LOG.logException(LoggingException("Not mapped temperature level: $level"))
                }
                ScheduleLevelStyle.CustomLevel(level?.name())
            }
        }
    }

    /**
     * Schedule levels carry no heating or cooling distinction, so choosing this class picks the
     * cooling reading: comfort gives ComfortCooling.
     */
    override fun locate(level: ScheduleLevel?): LevelLocator {
        return when (level) {
            HeatingScheduleLevel.comfort -> ScheduleLevelStyle.ComfortCooling.INSTANCE
            HeatingScheduleLevel.normal -> ScheduleLevelStyle.NormalCooling.INSTANCE
            HeatingScheduleLevel.reduced -> ScheduleLevelStyle.ReducedCooling.INSTANCE
            HeatingScheduleLevel.fixed -> ScheduleLevelStyle.Fixed.INSTANCE
            HeatingScheduleLevel.standby -> ScheduleLevelStyle.Standby.INSTANCE
            else -> {
                if (null != level) {
                    LOG.logException(LoggingException("Not mapped schedule level: $level"))
                }
                ScheduleLevelStyle.CustomLevel(level?.tag)
            }
        }
    }

    companion object {
        private val LOG = TaggedLogger("VariantCoolingLevelListLocator")
    }
}
