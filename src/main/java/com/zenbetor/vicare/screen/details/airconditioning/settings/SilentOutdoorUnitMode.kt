/*
 * Maps the connectivity layer's silent outdoor unit levels to the three modes the settings screen
 * offers. Each mode carries the string resource for its label.
 */
package com.zenbetor.vicare.screen.details.airconditioning.settings

import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningSilentOutdoorUnitMode

enum class SilentOutdoorUnitMode(@param:StringRes val nameRes: Int) {
    Mode1(R.string.air_to_air_settings_silent_outdoor_mode1),
    Mode2(R.string.air_to_air_settings_silent_outdoor_mode2),
    Off(R.string.air_to_air_settings_silent_outdoor_off);

    companion object {
        /**
         * LevelOne becomes Mode1, LevelTwo becomes Mode2, and Off stays Off. Any other value
         * yields null.
         */
        fun fromAirConditioningMode(mode: AirConditioningSilentOutdoorUnitMode): SilentOutdoorUnitMode? {
            return when (mode) {
                AirConditioningSilentOutdoorUnitMode.LevelOne -> Mode1
                AirConditioningSilentOutdoorUnitMode.LevelTwo -> Mode2
                AirConditioningSilentOutdoorUnitMode.Off -> Off
                else -> null
            }
        }
    }
}
