/*
 * Base class for gateway device features that carry a status, with a Jackson-built holder for its
 * level, demand and reason.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

abstract class StatusFeatureBase(metadata: Feature2.Metadata) : GatewayDeviceFeature(metadata) {

    open class StatusInfo @JsonCreator constructor(
        @JsonProperty("level") levelInfo: EvStringType?,
        @JsonProperty("demand") demandInfo: EvStringType?,
        @JsonProperty("reason") reasonInfo: EvStringType?
    ) {
        /**
         * Each wrapped JSON string is unwrapped to its value; a missing field gives null.
         */
        val level: String? = levelInfo?.value
        val demand: String? = demandInfo?.value
        val reason: String? = reasonInfo?.value
    }
}
