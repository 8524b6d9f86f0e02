package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

/**
 * One heating circuit of a device ("heating.circuits.{}"). Only the metadata is read: nothing reads properties of it.
 *
 * @property metadata See [Feature2.Metadata] for descriptions.
 */
data class EvHeatingCircuitFeature(
    val metadata: Feature2.Metadata
): GatewayDeviceFeature(metadata), HeatingCircuitSource {

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(@JsonUnwrapped metadata: Feature2.Metadata): EvHeatingCircuitFeature {
            return EvHeatingCircuitFeature(metadata)
        }
    }
}
