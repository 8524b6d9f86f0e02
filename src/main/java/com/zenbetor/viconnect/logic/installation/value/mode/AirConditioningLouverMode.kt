/*
 * Enumerates the louver modes, fixed and swing, as singletons tied to wire strings. findByName
 * matches a name against them, ignoring case, and falls back to Unknown.
 */
package com.zenbetor.viconnect.logic.installation.value.mode

sealed class AirConditioningLouverMode(value: String) : OperatingMode(value) {
    companion object {
        @JvmField
        val modes: Lazy<Set<AirConditioningLouverMode>> = lazy {
            setOf(
                    Fixed,
                    Swing
            )
        }
    }

    /**
     * readResolve keeps one instance after Java deserialization, so identity checks against Fixed
     * still hold.
     */
    object Fixed : AirConditioningLouverMode("fixed") {
        private fun readResolve(): Any = Fixed
    }
    object Swing : AirConditioningLouverMode("swing") {
        private fun readResolve(): Any = Swing
    }
    class Unknown(value: String) : AirConditioningLouverMode(value)

    object NameLookup {
        @JvmStatic
        fun findByName(name: String): AirConditioningLouverMode {
            // For example, "Swing" and "swing" both give Swing, while "auto" gives
            // Unknown("auto").
            return modes.value.firstOrNull {
                it.value.equals(name, ignoreCase = true)
            } ?: Unknown(name)
        }
    }
}
