/*
 * Holds the limits and permitted options for air-conditioning schedule entries: entry count and
 * time resolution, overlap, operating modes, temperature and fan limits, louver settings, and
 * extra features. Every property has a default, so the no-argument constructor produces a value
 * equal to DEFAULT under data-class equality.
 */
package com.zenbetor.viconnect.logic.installation.value.schedule.airconditioning

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFanMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverPosition
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverSwing
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningSilentOutdoorUnitMode
import java.io.Serializable

/**
 * No checks run on construction, so a negative maxEntriesPerDay is accepted. defaultOperatingMode
 * also need not appear in operatingModes, unlike ScheduleType, which adds its default level to its
 * supported levels.
 */
data class AirConditioningScheduleConstraints(
    val maxEntriesPerDay: Int = 0,
    val minutesResolution: Int = 0,
    val overlapAllowed: Boolean = false,

    val defaultOperatingMode: AirConditioningDeviceOperatingMode? = null,
    val operatingModes: List<AirConditioningDeviceOperatingMode> = emptyList(),

    val temperature: FloatConstraints = FloatConstraints.DEFAULT,
    val fanModes: List<AirConditioningFanMode> = emptyList(),
    val fanLevel: IntConstraints = IntConstraints.DEFAULT,

    val louverModes: List<AirConditioningLouverMode> = emptyList(),
    val swingModes: List<AirConditioningLouverSwing> = emptyList(),
    val louverPositionsVertical: List<AirConditioningLouverPosition> = emptyList(),
    val louverPositionsHorizontal: List<AirConditioningLouverPosition> = emptyList(),

    val silentOduModes: List<AirConditioningSilentOutdoorUnitMode> = emptyList(),
    val isComfortSleepSupported: Boolean = false,
    val isAirPurificationSupported: Boolean = false
) : Serializable {
    companion object {
        /**
         * Repeats every constructor default explicitly: zero counts, no overlap, no default
         * operating mode, empty option lists, the DEFAULT float and int constraints, and both
         * features off.
         */
        val DEFAULT = AirConditioningScheduleConstraints(
            maxEntriesPerDay = 0,
            minutesResolution = 0,
            overlapAllowed = false,

            defaultOperatingMode = null,
            operatingModes = emptyList(),

            temperature = FloatConstraints.DEFAULT,
            fanModes = emptyList(),
            fanLevel = IntConstraints.DEFAULT,

            louverModes = emptyList(),
            swingModes = emptyList(),
            louverPositionsVertical = emptyList(),
            louverPositionsHorizontal = emptyList(),

            silentOduModes = emptyList(),
            isComfortSleepSupported = false,
            isAirPurificationSupported = false
        )
    }
}
