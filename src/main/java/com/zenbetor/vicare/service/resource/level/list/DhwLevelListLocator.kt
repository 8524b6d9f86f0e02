/*
 * Maps domestic hot water levels from two sources, temperature levels and schedule levels, onto
 * DhwLevel values. locatorFor and locate are independent, and neither calls the other. Their known
 * sets differ: Top, Off and Standby come only from schedule levels. Both return a shared INSTANCE
 * for known values and otherwise a new OperatingProgramLevel, built from the temperature level's
 * name() or the schedule level's tag. Each call logs unmapped non-null input once through the
 * companion's LOG.
 */
package com.zenbetor.vicare.service.resource.level.list

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.service.resource.level.DhwLevel
import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwScheduleLevel
import unnamed.LevelLocatorFactory
import unnamed.TaggedLogger

class DhwLevelListLocator : ScheduleLocators,
    LevelLocatorFactory{
    /**
     * Get DhwLevel by given TemperatureLevel
     *
     * @param level
     * @return DhwLevel
     */
    override fun locatorFor(level: TemperatureLevel?): DhwLevel {
        return when (level) {
            DhwTemperatureLevel.On -> DhwLevel.On.INSTANCE
            DhwTemperatureLevel.Normal -> DhwLevel.Normal.INSTANCE
            DhwTemperatureLevel.Temp2 -> DhwLevel.Temp2.INSTANCE
            else -> {
                // A null level skips the log, and the fallback then carries a null name.
                if (null != level) {
                    LOG.logException(LoggingException("Not mapped temperature level: $level"))
                }
                DhwLevel.OperatingProgramLevel(level?.name())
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
        return when (level) {
            DhwScheduleLevel.top -> DhwLevel.Top.INSTANCE
            DhwScheduleLevel.on -> DhwLevel.On.INSTANCE
            DhwScheduleLevel.normal -> DhwLevel.Normal.INSTANCE
            DhwScheduleLevel.temp2 -> DhwLevel.Temp2.INSTANCE
            DhwScheduleLevel.off -> DhwLevel.Off.INSTANCE
            DhwScheduleLevel.standby -> DhwLevel.Standby.INSTANCE
            else -> {
                // For example, an unmapped non-null schedule level is logged and then wrapped as
                // an OperatingProgramLevel holding its tag.
                if (null != level) {
                    LOG.logException(LoggingException("Not mapped schedule level: $level"))
                }
                DhwLevel.OperatingProgramLevel(level?.tag)
            }
        }
    }

    companion object {
        private val LOG = TaggedLogger("DhwLevelListLocator")
    }
}
