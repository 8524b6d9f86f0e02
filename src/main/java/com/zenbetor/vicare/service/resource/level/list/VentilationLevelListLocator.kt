/*
 * Turns a ventilation schedule level into the LevelLocator for that level. locate compares the
 * given level by equality against five known VentilationScheduleLevel values and returns the
 * matching VentilationLevelLocator. Any other value falls through to an unknown locator built from
 * the level's tag. The companion logger is the only shared state, and it is used only for
 * unmapped, non-null levels.
 */
package com.zenbetor.vicare.service.resource.level.list

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.service.resource.level.VentilationLevelLocator
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.VentilationScheduleLevel
import unnamed.TaggedLogger

class VentilationLevelListLocator : ScheduleLocators {

    companion object {

        /**
         * Instance of the class logger, tagged with the string VentilationLevelListLocator.
         */
        private val logger = TaggedLogger("VentilationLevelListLocator")
    }

    /**
     * {@inheritDoc}
     */
    override fun locate(level: ScheduleLevel?): LevelLocator {
        return when (level) {
            VentilationScheduleLevel.standby -> VentilationLevelLocator.Off
            VentilationScheduleLevel.levelOne -> VentilationLevelLocator.Level1Locator
            VentilationScheduleLevel.levelTwo -> VentilationLevelLocator.Level2Locator
            VentilationScheduleLevel.levelThree -> VentilationLevelLocator.Level3Locator
            VentilationScheduleLevel.levelFour -> VentilationLevelLocator.Level4Locator
            else -> {
                // A null level is not logged; it still ends in the unknown locator, with a null
                // tag.
                if (level != null) {
                    val exception = LoggingException("Not mapped schedule level: $level")
                    logger.logException(exception)
                }
                VentilationLevelLocator.UnknownVentilationLevelLocator(level?.tag)
            }
        }
    }

}
