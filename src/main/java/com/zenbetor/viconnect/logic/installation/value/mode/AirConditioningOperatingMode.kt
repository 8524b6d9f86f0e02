/*
 * Defines the air-conditioning operating modes as singleton objects, with an Unknown class
 * carrying any other name, and a companion set listing the known singletons.
 */
package com.zenbetor.viconnect.logic.installation.value.mode

abstract class AirConditioningOperatingMode(name: String) : OperatingMode(name) {
    data object Cooling : AirConditioningDeviceOperatingMode("cooling")

    data object Heating : AirConditioningDeviceOperatingMode("heating")

    data object HeatingCooling : AirConditioningDeviceOperatingMode("heatingCooling")

    data object FanOnly : AirConditioningDeviceOperatingMode("fanOnly")

    data object Drying : AirConditioningDeviceOperatingMode("drying")

    data object Schedule : AirConditioningOperatingMode("schedule")

    class Unknown(name: String) : AirConditioningDeviceOperatingMode(name)

    companion object {
        /**
         * Built on first access; Unknown instances are never members, and Schedule is the only
         * entry declared directly on this class.
         */
        val allModes: Set<AirConditioningOperatingMode> by lazy {
            setOf(
                Cooling,
                Heating,
                HeatingCooling,
                FanOnly,
                Drying,
                Schedule,
            )
        }
    }
}
