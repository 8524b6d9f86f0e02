/*
 * Maps ventilation schedule levels onto air purifier level locators. standby maps to
 * AirPurifierLevelLocator.standbyLevel, and levelOne through levelFour map to level1 through
 * level4. Any other value, null included, becomes an UnknownAirPurifierLevelLocator carrying the
 * tag.
 */
package com.zenbetor.vicare.service.resource.level.list

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.service.resource.level.AirPurifierLevelLocator
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.VentilationScheduleLevel
import unnamed.TaggedLogger

class VentilationAirPurifierLevelListLocator: ScheduleLocators {

    override fun locate(level: ScheduleLevel?): LevelLocator {
        return when (level) {
            VentilationScheduleLevel.standby -> AirPurifierLevelLocator.standbyLevel
            VentilationScheduleLevel.levelOne -> AirPurifierLevelLocator.level1
            VentilationScheduleLevel.levelTwo -> AirPurifierLevelLocator.level2
            VentilationScheduleLevel.levelThree -> AirPurifierLevelLocator.level3
            VentilationScheduleLevel.levelFour -> AirPurifierLevelLocator.level4
            else -> {
                // Null is not logged and produces UnknownAirPurifierLevelLocator(null); other
                // unmapped levels are logged first.
                if (null != level) {
                    LOG.logException(LoggingException("Not mapped schedule level: $level"))
                }
                AirPurifierLevelLocator.UnknownAirPurifierLevelLocator(level?.tag)
            }
        }
    }

    companion object {

        private val LOG = TaggedLogger("VentilationAirPurifierLevelListLocator")
    }
}
