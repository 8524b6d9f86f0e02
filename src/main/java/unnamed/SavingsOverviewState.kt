/*
 * Models the state of a savings overview screen: nothing to show, a placeholder, or loaded values.
 * HasValues keeps a summary of values per property, the data set that supplies units and savings
 * figures, the set of supported properties and the property that stands for the total. Its methods
 * read values from the summary, throwing where a value must exist. Placeholder is a plain class,
 * so two instances are never equal.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty
import com.zenbetor.viconnect.logic.installation.value.Unit
import kotlin.math.abs

internal sealed interface SavingsOverviewState {
    data object Empty : SavingsOverviewState
    class Placeholder : SavingsOverviewState
    data class HasValues(
        val analysisDataSet: AnalysisDataSet,
        val summary: AnalysisData,
        val supportedProperties: Set<SavingsOverviewAnalysisProperty>,
        val totalProperty: SavingsOverviewAnalysisProperty,
    ) : SavingsOverviewState {
        /**
         * When the flag is off, or the property is not the total, the result is whether the
         * summary holds a non-null value for it.
         */
        fun hasValue(
            property: SavingsOverviewAnalysisProperty,
            allowTotalProperty: Boolean,
        ): Boolean {
            // With the flag set, the total property itself never counts as having a value.
            return when (allowTotalProperty && property == totalProperty) {
                true -> false
                false -> summary[property] != null
            }
        }

        /**
         * Reads the savings value from the data set, not from the summary; map runs only on a
         * non-null value.
         */
        fun <R> mapValue(property: SavingsOverviewAnalysisProperty, map: (Float) -> R?): R? {
            return property.getSavingsValue(analysisDataSet)?.let(map)
        }

        /**
         * Takes the largest absolute value among supported non-total kWh properties. For example,
         * summaries of -3 and 2 give 3. With no such value present, maxBy throws.
         */
        fun maxKilowattHourValue(): Float {
            val values = supportedProperties
                .filter { it != totalProperty }
                .filter { it.getUnitForSet(analysisDataSet) == Unit.KilowattHour }
                .mapNotNull { summary[it] }
                .map { abs(it) }

            return values.maxBy { it }
        }

        /**
         * Unlike hasValue, a missing or null summary entry throws, naming the property in the
         * message.
         */
        fun getValue(property: SavingsOverviewAnalysisProperty): Float {
            return summary.getValue(property)
                ?: throwIllegalStateWith(property, error = "Missing or null value for ")
        }

        /**
         * Throws just as getValue does; the unit comes from the data set.
         */
        fun getValueAndUnit(property: SavingsOverviewAnalysisProperty): PropertyValueAndUnit {
            return PropertyValueAndUnit(
                getValue(property),
                property.getUnitForSet(analysisDataSet)
            )
        }
    }

    data class PropertyValueAndUnit(val value: Float, val unit: Unit)
}
