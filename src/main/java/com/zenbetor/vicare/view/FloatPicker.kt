package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import unnamed.FloatFilter

class FloatPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ValuePicker<Float>(context, attrs, defStyleAttr) {

    object StepGenerator {
        @JvmStatic
        fun generateSteps(
            minValue: Float,
            maxValue: Float,
            stepSize: Float,
            floatFilter: FloatFilter<*>?
        ): kotlin.collections.ArrayList<Float> {
            // Steps run from the maximum down to the minimum.
            return generateSequence(maxValue) { it - stepSize }
                .map {
                    // Rounding to the step removes drift from repeated subtraction.
                    NumberRounder.roundToStep(it, stepSize)
                }
                .takeWhile { it >= minValue }
                .filter { floatFilter?.accepts(it) ?: true }
                .toCollection(ArrayList(((maxValue - minValue) / stepSize + 1f).toInt()))
        }
    }

    /**
     * Offers the steps from max down to min that StepGenerator builds, keeping those the filter
     * accepts.
     */
    fun setRange(min: Float, max: Float, stepping: Float, filter: FloatFilter<Float>?) {
        setValues(StepGenerator.generateSteps(min, max, stepping, filter))
    }

    /**
     * The values run from the maximum down, so a larger value sits at a lower index.
     */
    fun canIncrease(): Boolean = currentIndex > minIndex

    fun canDecrease(): Boolean = currentIndex < maxIndex

    fun increase() {
        if (canIncrease()) changeValueByOne(false)
    }

    fun decrease() {
        if (canDecrease()) changeValueByOne(true)
    }

    companion object { const val defaultValue: Int = 0 }
}
