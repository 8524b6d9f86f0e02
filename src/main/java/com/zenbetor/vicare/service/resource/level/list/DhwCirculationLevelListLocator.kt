/*
 * Translates domestic hot water circulation schedule levels into circulation pump levels. The
 * instance method locate delegates to the companion's toLocator, so callers holding the
 * ScheduleLocators interface and callers of the companion function get identical results. Four
 * known levels map to shared INSTANCE singletons. Anything else, including null, becomes a new
 * OperatingProgram that carries the level's tag.
 */
package com.zenbetor.vicare.service.resource.level.list

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.service.resource.level.CirculationPumpLevel
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwCirculationScheduleLevel
import unnamed.TaggedLogger

class DhwCirculationLevelListLocator : ScheduleLocators{
    /**
     * Delegates so the mapping lives in one place; the CirculationPumpLevel result is returned as
     * a LevelLocator.
     */
    override fun locate(level: ScheduleLevel?): LevelLocator {
        return toLocator(level)

    }

    companion object {
        private val LOG = TaggedLogger("DhwCirculationLevelListLocator")


        /**
         * Map schedule level into its circulation pump level
         *
         * @param level
         * @return the corresponding level, or an operating program level carrying the tag when level is not mapped
         */
        fun toLocator(level: ScheduleLevel?): CirculationPumpLevel {
            return when (level) {
                DhwCirculationScheduleLevel.on -> CirculationPumpLevel.On.INSTANCE
                DhwCirculationScheduleLevel.off -> CirculationPumpLevel.Off.INSTANCE
                DhwCirculationScheduleLevel.cycles5To10 -> CirculationPumpLevel.OnFiveOffTen.INSTANCE
                DhwCirculationScheduleLevel.cycles5To25 -> CirculationPumpLevel.OnFiveOffTwentyFive.INSTANCE
                else -> {
                    // A null level skips the log but still reaches the OperatingProgram fallback
                    // below, which then holds a null tag.
                    if (null != level) {
                        LOG.logException(LoggingException("Not mapped schedule level: $level"))
                    }
                    CirculationPumpLevel.OperatingProgram(level?.tag)
                }
            }
        }
    }
}
