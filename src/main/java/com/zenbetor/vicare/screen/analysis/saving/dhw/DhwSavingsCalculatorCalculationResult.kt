/*
 * Holds the formatted texts of one savings calculation. Each delta value also records whether it
 * reads as an increase, a decrease or neutral. The factory picks that kind from a signed number,
 * and the whole result can be parcelled into the screen's view state.
 */
package com.zenbetor.vicare.screen.analysis.saving.dhw

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DhwSavingsCalculatorCalculationResult(
    val targetTemperature: String?,
    val temperatureDelta: CalculationResultValue?,
    val forecastDuration: String?,
    val durationDelta: CalculationResultValue?,
    val forecastConsumption: String?,
    val forecastSavingsAbsolute: CalculationResultValue?,
    val forecastCost: String?,
    val costDelta: CalculationResultValue?,
    val forecastSavingsRelative: CalculationResultValue?,
) : Parcelable {

    sealed class CalculationResultValue : Parcelable {

        abstract fun getText(): String

        @Parcelize
        class Increase(private val text: String) : CalculationResultValue() {
            override fun getText(): String { return text }
        }

        @Parcelize
        class Decrease(private val text: String) : CalculationResultValue() {
            override fun getText(): String { return text }
        }

        @Parcelize
        class Neutral(private val text: String) : CalculationResultValue() {
            override fun getText(): String { return text }
        }

        object CalculationResultFactory {

            /**
             * Signs are inverted here: a delta of -2 gives Increase, 3 gives Decrease and null
             * gives Neutral. A delta of 0 gives Neutral only when neutralIfEquals is true;
             * otherwise it gives Decrease.
             */
            fun ofInvertedDelta(text: String, delta: Float?, neutralIfEquals: Boolean): CalculationResultValue {
                return if (delta != null && (!neutralIfEquals || delta != 0f)) {
                    if (delta < 0) { Increase(text) } else { Decrease(text) }
                } else { Neutral(text) }
            }

            /**
             * Uses the sign directly: 2 gives Increase and -1 gives Decrease, while 0 or null give
             * Neutral.
             */
            fun ofDelta(text: String, delta: Float?): CalculationResultValue {
                return if (delta != null && delta != 0f) {
                    if (delta > 0) { Increase(text) } else { Decrease(text) }
                } else { Neutral(text) }
            }
        }
    }
}
