/*
 * Models the silent levels of an outdoor unit as singletons, and NameLookup maps a name to one of
 * them through allModes.
 */
package com.zenbetor.viconnect.logic.installation.value.mode

import unnamed.equalsNullSafe

abstract class AirConditioningSilentOutdoorUnitMode(name: String) : OperatingMode(name) {
    object NameLookup {
        fun fromName(name: String): AirConditioningSilentOutdoorUnitMode {
            // Matches ignoring case, so "LEVELTWO" gives LevelTwo; an unmatched name such as
            // "quiet" yields a fresh Unknown on each call.
            return allModes.find { it.name.equalsNullSafe(name, ignoreCase = true) }
                ?: Unknown(name)
        }
    }

    data object LevelOne : AirConditioningSilentOutdoorUnitMode("levelOne")

    data object LevelTwo : AirConditioningSilentOutdoorUnitMode("levelTwo")

    data object Off : AirConditioningSilentOutdoorUnitMode("off")

    class Unknown(name: String) : AirConditioningSilentOutdoorUnitMode(name)

    companion object {
        val allModes: Set<AirConditioningSilentOutdoorUnitMode> by lazy {
            setOf(
                LevelOne,
                LevelTwo,
                Off
            )
        }
    }
}
