/*
 * Translates between the screen's five operating modes and the domain operating modes, and gives
 * each mode a name string, an icon and a background gradient drawable. fromOperatingMode reads
 * what the device reports and toOperatingMode builds what is sent back. The two stay inverse for
 * all five modes, e.g. Heat goes out as Heating and Heating comes back as Heat.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningOperatingMode

enum class AirConditioningMode(val nameRes: Int, val iconRes: Int, val backgroundRes: Int) {
    Auto(R.string.air_to_air_auto, R.drawable.ic_automatic_mode, R.drawable.ic_ac_background_gradient_auto),
    Heat(R.string.air_to_air_heat, R.drawable.ic_heating_solid_level_0, R.drawable.ic_ac_background_gradient_heat),
    Cooling(R.string.common_cooling, R.drawable.ic_cooling, R.drawable.ic_ac_background_gradient_cooling),
    Dry(R.string.air_to_air_dry, R.drawable.ic_climate_sensor_condensation, R.drawable.ic_ac_background_gradient_dry),
    OnlyFan(R.string.air_to_air_fan_only, R.drawable.ic_fan_default_on, R.drawable.ic_ac_background_gradient_only_fan);

    /**
     * The background drawable, read as a call by the details presenter.
     */
    fun backgroundRes(): Int = backgroundRes

    companion object {
        /**
         * A null mode, or any domain value without a case here, falls to else and yields null, so
         * callers must handle having no mode.
         */
        fun fromOperatingMode(mode: AirConditioningOperatingMode?): AirConditioningMode? {
            return when (mode) {
                AirConditioningOperatingMode.Cooling -> Cooling
                AirConditioningOperatingMode.Heating -> Heat
                AirConditioningOperatingMode.HeatingCooling -> Auto
                AirConditioningOperatingMode.Drying -> Dry
                AirConditioningOperatingMode.FanOnly -> OnlyFan
                else -> null
            }
        }

        /**
         * Exhaustive over the enum with no else branch, so adding an entry forces a new mapping
         * here; Auto is sent as HeatingCooling.
         */
        fun toOperatingMode(mode: AirConditioningMode): AirConditioningDeviceOperatingMode {
            return when (mode) {
                Cooling -> AirConditioningOperatingMode.Cooling
                Heat -> AirConditioningOperatingMode.Heating
                Auto -> AirConditioningOperatingMode.HeatingCooling
                Dry -> AirConditioningOperatingMode.Drying
                OnlyFan -> AirConditioningOperatingMode.FanOnly
            }
        }
    }
}
