/*
 * Pairs an analysis property with its gateway serial. The public constructor takes the domain
 * property first.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty

data class DeviceAnalysisProperty private constructor(val gatewaySerial: String, val property: AnalysisProperty) {
    constructor(property: DomainAnalysisProperty, gatewaySerial: String) : this(gatewaySerial, property)
}
