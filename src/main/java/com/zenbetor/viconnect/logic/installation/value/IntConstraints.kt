/*
 * Holds an integer minimum, maximum and stepping as a serializable value. The no-arg constructor
 * sets all three to zero, and DEFAULT holds that instance. minimum, maximum and step simply return
 * the fields.
 */
package com.zenbetor.viconnect.logic.installation.value

import java.io.Serializable

class IntConstraints(
    val min: Int,
    val max: Int,
    val stepping: Int
) : Serializable {

    constructor() : this(
        min = 0,
        max = 0,
        stepping = 0
    )

    companion object {

        // JvmField exposes DEFAULT to Java as a static field, and every caller shares the one
        // instance.
        @JvmField
        val DEFAULT = IntConstraints()
    }

    /**
     * The bounds and the stepping under the names the air conditioning screens use.
     */
    fun minimum(): Int = min

    fun maximum(): Int = max

    fun step(): Int = stepping

    override fun equals(other: Any?) =
        this === other
                || (other is IntConstraints
                && min == other.min
                && max == other.max
                && stepping == other.stepping)

    /**
     * Uses the same three fields as equals, so equal constraints hash alike.
     */
    override fun hashCode(): Int {
        var result = min.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + stepping.hashCode()
        return result
    }

    override fun toString() =
        "IntConstraints(min=$min, max=$max, stepping=$stepping)"
}
