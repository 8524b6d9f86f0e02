package com.zenbetor.viconnect.logic.installation.value

import java.io.Serializable

/**
 * The power one kind of device of the energy system currently produces or consumes.
 */
class DevicePowerBalance(
    @JvmField val value: Float,
    @JvmField val unit: Unit,
    @JvmField val type: Type,
) : Serializable {

    enum class Type {
        Household,
        Heatpump,
        Photovoltaic,
        Accumulator,
        VehicleChargingStation,
        PhotovoltaicsHeater,
        DryContact,
        Grid,
        Unknown;

        companion object {
            @JvmStatic
            fun allTypes(): List<Type> = entries

            /**
             * The name the backend gives the type: the constant's name starting in lower case,
             * e.g. "vehicleChargingStation".
             */
            @JvmStatic
            fun typeName(type: Type): String = type.name.replaceFirstChar { it.lowercaseChar() }
        }
    }

    override fun equals(other: Any?) =
        this === other
                || (other is DevicePowerBalance
                && value == other.value
                && unit == other.unit
                && type == other.type)

    override fun hashCode() =
        31 * (31 * value.hashCode() + unit.hashCode()) + type.hashCode()

    override fun toString() =
        "DevicePowerBalance(value=$value, unit=$unit, type=$type)"
}
