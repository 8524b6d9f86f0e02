/*
 * Enumerates the louver swing directions of an air-conditioning device as singletons tied to wire
 * strings. findByName scans the known set, ignoring letter case, and returns the first match or an
 * Unknown that keeps the unmatched name.
 */
package com.zenbetor.viconnect.logic.installation.value.mode

sealed class AirConditioningLouverSwing(value: String) : OperatingMode(value) {
    companion object {
        @JvmField
        val modes: Lazy<Set<AirConditioningLouverSwing>> = lazy {
            // A new direction object must also be listed here, otherwise findByName returns
            // Unknown for it.
            setOf(
                    Floor,
                    HadaCare,
                    Horizontal,
                    StopSwing,
                    Vertical,
                    VerticalAndHorizontal
            )
        }
    }

    /**
     * readResolve makes Java deserialization return this same object, so comparisons by identity
     * keep working.
     */
    object Floor : AirConditioningLouverSwing("floor") {
        private fun readResolve(): Any = Floor
    }
    object HadaCare : AirConditioningLouverSwing("hadaCare") {
        private fun readResolve(): Any = HadaCare
    }
    object Horizontal : AirConditioningLouverSwing("horizontal") {
        private fun readResolve(): Any = Horizontal
    }
    object StopSwing : AirConditioningLouverSwing("stopSwing") {
        private fun readResolve(): Any = StopSwing
    }
    object Vertical : AirConditioningLouverSwing("vertical") {
        private fun readResolve(): Any = Vertical
    }
    object VerticalAndHorizontal : AirConditioningLouverSwing("verticalAndHorizontal") {
        private fun readResolve(): Any = VerticalAndHorizontal
    }
    /**
     * Holds any swing name not found in modes.
     */
    class Unknown(value: String) : AirConditioningLouverSwing(value)

    object NameLookup {
        @JvmStatic
        fun findByName(name: String): AirConditioningLouverSwing {
            // For example, "verticalandhorizontal" gives VerticalAndHorizontal, because the
            // comparison ignores case.
            return modes.value.firstOrNull {
                it.value.equals(name, ignoreCase = true)
            } ?: Unknown(name)
        }
    }
}
