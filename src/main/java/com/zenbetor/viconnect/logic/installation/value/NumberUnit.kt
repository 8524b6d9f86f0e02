/*
 * Pairs a number with an optional unit as a serializable value, and its equality covers both.
 */
package com.zenbetor.viconnect.logic.installation.value

import java.io.Serializable

class NumberUnit<out T : Number>(
    val value: T,
    val unit: Unit?
) : Serializable {

    /**
     * value is compared with equals on the boxed numbers, so 1 as an Int and 1 as a Long make
     * unequal NumberUnits.
     */
    override fun equals(other: Any?) =
            this === other
                    || (other is NumberUnit<*>
                    && value == other.value
                    && unit  == other.unit)

    override fun hashCode() =
            31 * value.hashCode() + (unit?.hashCode() ?: 0)

    override fun toString() =
        "NumberUnit(value=$value, unit=$unit)"
}
