/*
 * Enumerates the fixed louver positions, plus a not-used value, as singletons tied to wire
 * strings. Lookup ignores letter case and wraps anything unmatched in Unknown, keeping the raw
 * text.
 */
package com.zenbetor.viconnect.logic.installation.value.mode

sealed class AirConditioningLouverPosition(value: String) : OperatingMode(value) {
    companion object {
        @JvmField
        val modes: Lazy<Set<AirConditioningLouverPosition>> = lazy {
            // The set is ordered by name rather than by position number; set order does not affect
            // lookup.
            setOf(
                    FixedFive,
                    FixedFour,
                    FixedOne,
                    FixedThree,
                    FixedTwo,
                    NotUsed
            )
        }
    }

    /**
     * Each readResolve here hands back the singleton, so deserialized positions stay identical to
     * the declared objects.
     */
    object FixedFive : AirConditioningLouverPosition("fixedFive") {
        private fun readResolve(): Any = FixedFive
    }
    object FixedFour : AirConditioningLouverPosition("fixedFour") {
        private fun readResolve(): Any = FixedFour
    }
    object FixedOne : AirConditioningLouverPosition("fixedOne") {
        private fun readResolve(): Any = FixedOne
    }
    object FixedThree : AirConditioningLouverPosition("fixedThree") {
        private fun readResolve(): Any = FixedThree
    }
    object FixedTwo : AirConditioningLouverPosition("fixedTwo") {
        private fun readResolve(): Any = FixedTwo
    }
    /**
     * notUsed is part of modes, so it resolves to this object and not to Unknown.
     */
    data object NotUsed : AirConditioningLouverPosition("notUsed")
    /**
     * Created only for names outside modes.
     */
    class Unknown(value: String) : AirConditioningLouverPosition(value)

    object NameLookup {
        @JvmStatic
        fun findByName(name: String): AirConditioningLouverPosition {
            // For example, "FIXEDTHREE" gives FixedThree, and "fixedSix" gives
            // Unknown("fixedSix").
            return modes.value.firstOrNull {
                it.value.equals(name, ignoreCase = true)
            } ?: Unknown(name)
        }
    }
}
