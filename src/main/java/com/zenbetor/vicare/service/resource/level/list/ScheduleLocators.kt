package com.zenbetor.vicare.service.resource.level.list

import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import java.io.Serializable

/**
 * Get the Schedule Level Locator that is capable of locating given enum schedule level
 */
interface ScheduleLocators: Serializable {
    /**
     * Get a locator for given enum to supply the given level
     *
     * @param level
     * @return locator
     */
    fun locate(level: ScheduleLevel?): LevelLocator
}
