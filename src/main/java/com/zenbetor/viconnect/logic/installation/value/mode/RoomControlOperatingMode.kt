/*
 * Lists the room-control operating modes as singleton objects plus an Unknown class for other
 * names, gathered in a lazily built companion set.
 */
package com.zenbetor.viconnect.logic.installation.value.mode

abstract class RoomControlOperatingMode(name: String) : OperatingMode(name) {
    object Heating : RoomControlOperatingMode("heating")

    object Cooling : RoomControlOperatingMode("cooling")

    object HeatingCooling : RoomControlOperatingMode("heatingCooling")

    object StandBy : RoomControlOperatingMode("standby")

    class Unknown(name: String) : RoomControlOperatingMode(name)

    companion object {
        /**
         * Holds the four singletons only; Unknown instances are never included.
         */
        val allModes: Set<RoomControlOperatingMode> by lazy {
            setOf(
                Heating,
                Cooling,
                HeatingCooling,
                StandBy,
            )
        }
    }
}
