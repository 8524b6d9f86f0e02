/*
 * Maps heating temperature levels and heating schedule levels onto ScheduleLevelStyle values.
 * locatorFor covers Comfort, Normal, Reduced, Manual and Eco. locate covers comfort, normal,
 * reduced, fixed and standby. As a result, Manual and Eco arise only from temperature levels, and
 * Fixed and Standby only from schedule levels. Known values return shared singletons. Any other
 * value, including null, falls back to a CustomLevel holding the name or tag.
 * VariantHeatingLevelListLocator and VariantCoolingLevelListLocator follow the same shape with
 * heating- or cooling-specific styles.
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

class HeatingLevelListLocator : LevelListLocators{
    override fun locatorFor(level: TemperatureLevel?): ScheduleLevelStyle {
        return when (level) {
            HeatingTemperatureLevel.Comfort -> ScheduleLevelStyle.Comfort.INSTANCE
            HeatingTemperatureLevel.Normal -> ScheduleLevelStyle.Normal.INSTANCE
            HeatingTemperatureLevel.Reduced -> ScheduleLevelStyle.Reduced.INSTANCE
            HeatingTemperatureLevel.Manual -> ScheduleLevelStyle.Manual.INSTANCE
            HeatingTemperatureLevel.Eco -> ScheduleLevelStyle.Eco.INSTANCE
            else -> {
                // Only non-null unmapped levels are logged; a null level produces
                // CustomLevel(null) without a log entry.
                if (null != level) {
                    LOG.logException(LoggingException("Not mapped temperature level: $level"))
                }
                ScheduleLevelStyle.CustomLevel(level?.name())
            }
        }
    }

    override fun locate(level: ScheduleLevel?): LevelLocator {
        return when (level) {
            HeatingScheduleLevel.comfort -> ScheduleLevelStyle.Comfort.INSTANCE
            HeatingScheduleLevel.normal -> ScheduleLevelStyle.Normal.INSTANCE
            HeatingScheduleLevel.reduced -> ScheduleLevelStyle.Reduced.INSTANCE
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
        private val LOG = TaggedLogger("HeatingLevelListLocator")
    }
}
