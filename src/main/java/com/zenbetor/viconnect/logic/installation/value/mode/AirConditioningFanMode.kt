/*
 * Enumerates the fan modes an air-conditioning device knows, each tied to its wire string.
 * findByName resolves a name against that fixed set, ignoring case, and returns Unknown for
 * anything else.
 */
package com.zenbetor.viconnect.logic.installation.value.mode

sealed class AirConditioningFanMode(value: String) : OperatingMode(value) {
    companion object {
        @JvmField
        val modes: Lazy<Set<AirConditioningFanMode>> = lazy {
            // The set is hand-written, so a new object must be added here before findByName can
            // return it.
            setOf(
                    Automatic,
                    Manual,
                    Silent
            )
        }
    }

    data object Automatic : AirConditioningFanMode("automatic")
    /**
     * readResolve returns the existing singleton, so Java deserialization does not create a second
     * Manual.
     */
    object Manual : AirConditioningFanMode("manual") {
        private fun readResolve(): Any = Manual
    }
    object Silent : AirConditioningFanMode("silent") {
        private fun readResolve(): Any = Silent
    }
    /**
     * Holds a name that matched no known fan mode; it is never part of modes.
     */
    class Unknown(value: String) : AirConditioningFanMode(value)

    object NameLookup {
        @JvmStatic
        fun findByName(name: String): AirConditioningFanMode {
            // For example, "SILENT" resolves to Silent, while "turbo" becomes Unknown("turbo").
            return modes.value.firstOrNull {
                it.value.equals(name, ignoreCase = true)
            } ?: Unknown(name)
        }
    }
}
