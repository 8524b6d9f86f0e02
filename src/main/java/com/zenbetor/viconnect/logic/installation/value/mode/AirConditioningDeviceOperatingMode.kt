/*
 * Maps a mode name reported by a device to a singleton air-conditioning operating mode. The set of
 * known modes is built once, by reflection over this sealed class's object subclasses. Lookup
 * ignores letter case, and any name it cannot match becomes an Unknown that keeps the raw text.
 */
package com.zenbetor.viconnect.logic.installation.value.mode

import unnamed.TaggedLogger

sealed class AirConditioningDeviceOperatingMode(value: String) : AirConditioningOperatingMode(value) {
    companion object {
        @JvmField
        val log = TaggedLogger("AirConditioningDeviceOperatingMode")

        // Every singleton mode that a device can report as the mode it runs in.
        @JvmField
        val modes: Lazy<Set<AirConditioningDeviceOperatingMode>> = lazy {
            // sealedSubclasses lists only the direct subclasses, and mapNotNull drops any that are
            // classes rather than objects.
            AirConditioningDeviceOperatingMode::class.sealedSubclasses
                    .mapNotNull { it.objectInstance }
                    .toSet()
        }
    }

    object NameLookup {
        @JvmStatic
        fun getModes(): Set<AirConditioningDeviceOperatingMode> {
            return modes.value
        }

        @JvmStatic
        fun findByName(name: String): AirConditioningDeviceOperatingMode {
            // The first mode whose value matches the name, ignoring case, wins.
            return getModes().firstOrNull {
                it.value.equals(name, ignoreCase = true)
            } ?: run {
                // On no match, a name equal to Schedule's value is logged as a warning before it
                // also becomes Unknown.
                if (name.equals(AirConditioningOperatingMode.Schedule.value, ignoreCase = true)) {
                    log.warning("Schedule was reported where only a mode the device runs in is allowed")
                }
                AirConditioningOperatingMode.Unknown(name)
            }
        }
    }
}
