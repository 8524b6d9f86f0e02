/*
 * Recognizes no levels: both methods log the given level and wrap it as LevelLocator.UNKNOWN.
 */
package com.zenbetor.vicare.service.resource.level.list

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import unnamed.TaggedLogger

class UnknownLevelListLocator: LevelListLocators {

    override fun locatorFor(level: TemperatureLevel?): LevelLocator {
        // Logs on every call, null included, then keeps the temperature level's name(); locate
        // does the same with the schedule level's tag.
        LOG.logException(LoggingException("Not mapped temperature level: $level"))
        return LevelLocator.UNKNOWN(level?.name())
    }

    override fun locate(level: ScheduleLevel?): LevelLocator {
        LOG.logException(LoggingException("Not mapped schedule level: $level"))
        return LevelLocator.UNKNOWN(level?.tag)
    }

    companion object{
        private val LOG = TaggedLogger("UnknownLevelListLocator")
    }
}
