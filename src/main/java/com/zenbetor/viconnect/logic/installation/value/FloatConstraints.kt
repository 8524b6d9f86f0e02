package com.zenbetor.viconnect.logic.installation.value

import java.io.Serializable

class FloatConstraints(
    val min: Float,
    val max: Float,
    val step: Float
) : Serializable {

    /**
     * All-zero default. No constructor checks that min is at most max or that step is positive.
     */
    constructor() : this(
        min = 0f,
        max = 0f,
        step = 0f
    )

    companion object {

        // Shared instance returned wherever the default is needed.
        @JvmField
        val DEFAULT = FloatConstraints()
    }

    /**
     * The bounds and the step under the names the air conditioning details screen uses.
     */
    fun minimum(): Float = min

    fun maximum(): Float = max

    fun step(): Float = step

    /**
     * The bounds under the names the energy factor picker and the ventilation level screen use.
     */
    val lower: Float get() = min

    val upper: Float get() = max

    override fun equals(other: Any?) =
        this === other
                || (other is FloatConstraints
                && min == other.min
                && max == other.max
                && step == other.step)

    override fun hashCode(): Int {
        var result = min.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + step.hashCode()
        return result
    }

    override fun toString() =
        "FloatConstraints(min=$min, max=$max, step=$step)"
}
