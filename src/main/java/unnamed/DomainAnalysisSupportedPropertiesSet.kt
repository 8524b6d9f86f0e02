/*
 * Maps a gateway's supported domain analysis properties to an Instant each and checks required
 * properties against that map.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty
import java.time.Instant

data class DomainAnalysisSupportedPropertiesSet(
        @JvmField val gatewayId: String,
        @JvmField val properties: Map<DomainAnalysisProperty, Instant>

) {
    /**
     * Only keys are checked, never the Instants; an empty input returns true.
     */
    fun containsAllProperties(supportedProperties: Collection<DomainAnalysisProperty>): Boolean
            = supportedProperties.all { property -> properties.containsKey(property) }

    companion object
}
