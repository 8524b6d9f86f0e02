/*
 * Enumerates the fireplace levels of an air-conditioning device as singletons tied to wire
 * strings. An Unknown subclass holds any other value, and no name lookup is defined here.
 */
package com.zenbetor.viconnect.logic.installation.value.mode

sealed class AirConditioningFireplaceMode(value: String) : OperatingMode(value) {
    companion object {
        @JvmField
        val modes: Lazy<Set<AirConditioningFireplaceMode>> = lazy {
            setOf(
                    LevelOne,
                    LevelTwo,
                    Off
            )
        }
    }

    data object LevelOne : AirConditioningFireplaceMode("levelOne")
    data object LevelTwo : AirConditioningFireplaceMode("levelTwo")
    data object Off : AirConditioningFireplaceMode("off")
    class Unknown(value: String) : AirConditioningFireplaceMode(value)
}
