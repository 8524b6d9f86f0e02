/*
 * Holds one consumption entry as an analysis property with two integer values, color and name. The
 * secondary constructor accepts a thermal property and stores it as an AnalysisProperty.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty

data class ElectricityConsumptionItem(
    val property: AnalysisProperty,
    val color: Int,
    val name: Int,
) {

    constructor(
        property: ThermalAnalysisProperty,
        color: Int,
        name: Int,
    ) : this(
        property = property as AnalysisProperty,
        color = color,
        name = name,
    )
}
