/*
 * Reads the heating temperature and heating schedule enums with heating-specific styles: comfort,
 * normal and reduced become their ...Heating styles instead of the plain ones used by
 * HeatingLevelListLocator. Manual, Eco, Fixed and Standby map to the same shared styles as there.
 * Unmapped values fall back to CustomLevel with the name or tag, and only non-null ones are
 * logged.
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

class VariantHeatingLevelListLocator : LevelListLocators {
    /**
     * Recognizes the ...Heating temperature levels, not plain Comfort, Normal or Reduced. Those
     * fall through: for example, HeatingTemperatureLevel.Comfort is logged and yields CustomLevel
     * with its name().
     */
    override fun locatorFor(level: TemperatureLevel?): LevelLocator {
        return when (level) {
            HeatingTemperatureLevel.ComfortHeating -> ScheduleLevelStyle.ComfortHeating.INSTANCE
            HeatingTemperatureLevel.NormalHeating -> ScheduleLevelStyle.NormalHeating.INSTANCE
            HeatingTemperatureLevel.ReducedHeating -> ScheduleLevelStyle.ReducedHeating.INSTANCE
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
     * The same schedule level maps differently per class: comfort yields ComfortHeating here,
     * ComfortCooling in the cooling variant and Comfort in HeatingLevelListLocator.
     */
    override fun locate(level: ScheduleLevel?): LevelLocator {
        return when (level) {
            HeatingScheduleLevel.comfort -> ScheduleLevelStyle.ComfortHeating.INSTANCE
            HeatingScheduleLevel.normal -> ScheduleLevelStyle.NormalHeating.INSTANCE
            HeatingScheduleLevel.reduced -> ScheduleLevelStyle.ReducedHeating.INSTANCE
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
        private val LOG = TaggedLogger("VariantHeatingLevelListLocator")
    }
}
