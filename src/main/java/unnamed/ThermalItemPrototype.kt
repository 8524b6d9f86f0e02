/*
 * Builds a DataPoint row for one thermal analysis entry. It formats a value property and a
 * percentage property, each with its own unit, from the same analysis data and pairs them with a
 * solid pill color and a name resource.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty

data class ThermalItemPrototype(
    val property: AnalysisProperty,
    val percentage: AnalysisProperty,
    val color: Int,
    val name: Int,
    val backgroundColor: Int = android.R.color.transparent
) {
    /**
     * The data may be null and is passed to both properties as it is. Title, subtitle and pill
     * color come from the value, the percentage and color.
     */
    fun createItem(data: AnalysisData?): DataPoint {
        val thermicStatus = DataPoint.PillStatus.SolidPillStatus(color)
        val thermicAmount = property.getValueForData(data)
        val thermicValue = StringResources2.formatValue(property.getUnitForData(data), thermicAmount)
        val percentageAmount = percentage.getValueForData(data)
        val percentageValue = StringResources2.formatValue(percentage.getUnitForData(data), percentageAmount)
        val backgroundColor = backgroundColor

        // The name resource goes into valueNumber and iconRes is always 0. The background defaults
        // to Android's transparent color unless one was given.
        return DataPoint(
            status = thermicStatus,
            iconRes = 0,
            valueNumber = name,
            subtitle = percentageValue,
            title = thermicValue,
            backgroundColor = backgroundColor
        )
    }
}
