package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

/**
 * Air volume flow of one ventilation level. Readers take the value as cubic meters per hour.
 *
 * @property metadata See [Feature2.Metadata] for descriptions.
 * @property volumeFlow The level's volume flow, or null when the payload omits it.
 */
data class EvVentilationLevelsFeature(
    private val volumeFlow: Float?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), FloatSource2 {

    override fun readValue() = volumeFlow

    class Properties @JsonCreator constructor(
        @JsonProperty("volumeFlow") val volumeFlow: EvNumberUnitType?,
    )

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvVentilationLevelsFeature {
            return EvVentilationLevelsFeature(properties?.volumeFlow?.value, metadata)
        }
    }
}
