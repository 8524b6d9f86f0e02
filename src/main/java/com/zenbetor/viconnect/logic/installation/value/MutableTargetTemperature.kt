/*
 * Keeps a target temperature whose level and constraints are fixed while its value can change.
 * snapshot captures the current state as a TargetTemperature. The level is private and leaves the
 * class only through snapshot.
 */
package com.zenbetor.viconnect.logic.installation.value

import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel
import java.io.Serializable
import unnamed.TargetTemperature

class MutableTargetTemperature<Level : TemperatureLevel>(
    private val level: Level,
    var value: Float,
    val constraints: FloatConstraints) : Serializable {

    /**
     * Builds a new TargetTemperature from the value as it is at this moment; later changes to
     * value do not reach it.
     */
    fun snapshot() = TargetTemperature(level, value, constraints)

    /**
     * The Float compareTo makes NaN equal NaN, in line with Float.hashCode. Because value is a
     * var, the hash changes when it is reassigned, so an instance should not be changed while it
     * sits in a hash set or serves as a map key.
     */
    override fun equals(other: Any?) =
            this === other
                    || (other is MutableTargetTemperature<*>
                    && level       == other.level
                    && value.compareTo(other.value) == 0
                    && constraints == other.constraints)

    override fun hashCode(): Int {
        var result = level.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString() =
        "MutableTargetTemperature(level=$level, value=$value, constraints=$constraints)"
}
