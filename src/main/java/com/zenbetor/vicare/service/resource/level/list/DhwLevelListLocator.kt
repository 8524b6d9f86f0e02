package com.zenbetor.vicare.service.resource.level.list

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.service.resource.level.DhwLevel
import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwScheduleLevel
import unnamed.LevelLocatorFactory
import unnamed.TaggedLogger

/**
 * Maps both temperature and schedule levels to DhwLevel, but the two lookups cover different sets
 * of levels.
 */
class DhwLevelListLocator : ScheduleLocators,
    LevelLocatorFactory{
    /**
     * Get DhwLevel by given TemperatureLevel
     *
     * @param level
     * @return DhwLevel
     */
    override fun locatorFor(level: TemperatureLevel?): DhwLevel {
        // Top, Off and Standby exist only on the schedule side, so no temperature level reaches
        // them.
        return when (level) {
            DhwTemperatureLevel.On -> DhwLevel.On
            DhwTemperatureLevel.Normal -> DhwLevel.Normal
            DhwTemperatureLevel.Temp2 -> DhwLevel.Temp2
            else -> {
                // Only non-null levels are logged. Null means no level was given.
                if (null != level) {
                    LOG.logException(LoggingException("Not mapped temperature level: $level"))
                }
                DhwLevel.Unmapped(level?.tag)
            }
        }
    }

    /**
     * Get DhwLevel by given ScheduleLevel
     *
     * @param level
     * @return The corresponding level (never null, an unmapped level carrying the tag as default)
     */
    override fun locate(level: ScheduleLevel?): DhwLevel {
        // Anything outside these six, including null, becomes Unmapped carrying its tag, or a null
        // tag for null.
        return when (level) {
            DhwScheduleLevel.top -> DhwLevel.Top
            DhwScheduleLevel.on -> DhwLevel.On
            DhwScheduleLevel.normal -> DhwLevel.Normal
            DhwScheduleLevel.temp2 -> DhwLevel.Temp2
            DhwScheduleLevel.off -> DhwLevel.Off
            DhwScheduleLevel.standby -> DhwLevel.Standby
            else -> {
                if (null != level) {
                    LOG.logException(LoggingException("Not mapped schedule level: $level"))
                }
                DhwLevel.Unmapped(level?.tag)
            }
        }
    }

    companion object {
        private val LOG = TaggedLogger("DhwLevelListLocator")
    }
}
