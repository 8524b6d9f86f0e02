/*
 * Converts noise reduction schedule levels into NoiseReductionStyle values. locate delegates to
 * the companion's toLocator, so both entry points share one mapping. Three known levels yield
 * shared singletons. Anything else, null included, yields a CustomNoiseReduction carrying the tag.
 */
package com.zenbetor.vicare.service.resource.level.list

import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.service.resource.level.NoiseReductionStyle
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.NoiseReductionScheduleLevel

class NoiseReductionLevelListLocator : ScheduleLocators {
    override fun locate(level: ScheduleLevel?): LevelLocator {
        return toLocator(level)
    }

    companion object {
        /**
         * Get NoiseReductionStyle by given ScheduleLevel
         *
         * @param level
         * @return NoiseReductionStyle
         */
        fun toLocator(level: ScheduleLevel?): NoiseReductionStyle {
            // Unlike the other locators here, unmapped values are not logged, and a null level
            // gives CustomNoiseReduction(null).
            return when (level) {
                NoiseReductionScheduleLevel.notReduced -> NoiseReductionStyle.NotReduced.INSTANCE
                NoiseReductionScheduleLevel.slightlyReduced -> NoiseReductionStyle.Slightly.INSTANCE
                NoiseReductionScheduleLevel.maxReduced -> NoiseReductionStyle.Maximum.INSTANCE
                else -> NoiseReductionStyle.CustomNoiseReduction(level?.tag)
            }
        }
    }
}
