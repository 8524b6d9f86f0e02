/*
 * Resolves schedule levels to level locators for the DHW savings calculator by wrapping a
 * DhwLevelListLocator. It intercepts only DhwScheduleLevel.on, which maps to the DhwLevel.On
 * singleton. Every other schedule level, and every temperature level, goes straight to the wrapped
 * locator.
 */
package com.zenbetor.vicare.screen.analysis.saving.dhw.schedule

import com.zenbetor.vicare.service.resource.level.DhwLevel
import com.zenbetor.vicare.service.resource.level.LevelLocator
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator
import com.zenbetor.vicare.service.resource.level.list.LevelListLocators
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwScheduleLevel

class DhwSavingCalculatorScheduleLevelListLocator constructor(private val dhwLevelListLocator: DhwLevelListLocator) :
    LevelListLocators {

    // The "on" level gets its own locator here; every other level is resolved by the regular DHW locator.
    override fun locate(level: ScheduleLevel?): LevelLocator {
        return if (level == DhwScheduleLevel.on) {
            DhwLevel.On.INSTANCE
        } else {
            // Null also lands here, so how a null level is handled is up to the delegate.
            dhwLevelListLocator.locate(level)
        }
    }

    override fun locatorFor(level: TemperatureLevel?): LevelLocator {
        return dhwLevelListLocator.locatorFor(level)
    }
}
