/*
 * Immutable bundle of the already formatted text, colour, chart gradient references, optional
 * level and clickability for one selected air-quality value.
 */
package unnamed

import com.zenbetor.vicare.view.chart.part.GradientReferenceColors

data class AirQualitySelectedData(
    val propertyFormatted: String,
    val valueFormatted: String,
    val valueColor: Int,
    val fillGradientReference: GradientReferenceColors,
    val lineGradientReference: GradientReferenceColors,
    val valueLevel: String?,
    val clickable: Boolean
)
