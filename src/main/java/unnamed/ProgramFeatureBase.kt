/*
 * Base class for gateway device features typed by a NamedValues program type. Its nested holder is
 * built by Jackson from JSON that must contain "value".
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

abstract class ProgramFeatureBase<ProgramType : NamedValues>(metadata: Feature2.Metadata) : GatewayDeviceFeature (metadata) {

    class ValueHolder @JsonCreator constructor(
        @JsonProperty(value = "value", required = true)
        value: EvStringType
    ) {
        /**
         * Keeps only the inner string of the EvStringType.
         */
        val text = value.value
    }
}
