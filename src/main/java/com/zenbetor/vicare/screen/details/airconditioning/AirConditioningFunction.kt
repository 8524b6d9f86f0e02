/*
 * Lists the extra air-conditioning functions, each bundling a string resource for its title, a
 * drawable for its icon and a string resource that explains it in help text.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import com.zenbetor.vicare.R

enum class AirConditioningFunction(val titleRes: Int, val iconRes: Int, val helpDescriptionRes: Int) {
    AirPurification(R.string.air_to_air_functions_air_purification, R.drawable.ic_air_purifier, R.string.air_to_air_functions_help_air_purification),
    HighPower(R.string.air_to_air_functions_high_power, R.drawable.ic_electricity, R.string.air_to_air_functions_help_high_power),
    ComfortSleep(R.string.air_to_air_functions_comfort_sleep, R.drawable.ic_mode_reduced_solid, R.string.air_to_air_functions_help_comfort_sleep),
    Eco(R.string.air_to_air_functions_eco, R.drawable.ic_eco, R.string.air_to_air_functions_help_eco),
}
