/*
 * Holds the settings for a selectable doughnut chart: its segments, the selected analysis
 * property, whether it reacts to clicks, and the shown value with an optional unit. Equality,
 * hashing and text form all cover these five fields.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.vicare.view.chart.SelectableChartDoughnut

class AdvancedReportsDonutConfig(
    val segments: List<SelectableChartDoughnut.Segment>,
    val selectedProperty: AnalysisProperty?,
    val isClickable: Boolean,
    val value: String,
    val unit: String?,
) {

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("AdvancedReportsDonutConfig(segments=")
        sb.append(segments)
        sb.append(", selectedProperty=")
        sb.append(selectedProperty)
        sb.append(", isClickable=")
        sb.append(isClickable)
        sb.append(", value=")
        sb.append(value)
        sb.append(", unit=")
        // unit may be null, and the helper appends it together with the closing parenthesis and
        // returns the finished text.
        return StringBuilders.append(sb, unit, ")")
    }

    override fun hashCode(): Int {
        // A null selectedProperty or unit adds 0, so configs that are equal by equals always hash
        // alike.
        return (unit?.hashCode() ?: 0) + HashCodes.hashWith(HashCodes.hashBoolean(((selectedProperty?.hashCode() ?: 0) + (segments.hashCode() * 31)) * 31, 31, isClickable), 31, value)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is AdvancedReportsDonutConfig) {
                return false
            }
            // Lists are compared element by element in order, and a null unit equals only another
            // null unit.
            if (segments != other.segments || selectedProperty != other.selectedProperty || isClickable != other.isClickable || value != other.value || unit != other.unit) {
                return false
            }
        }
        return true
    }
}
