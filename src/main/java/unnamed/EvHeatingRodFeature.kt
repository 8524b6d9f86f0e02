/*
 * Builds a gateway device feature from JSON: Jackson calls the static create factory, which lifts
 * the controller value out of the nested properties object and reads the metadata unwrapped from
 * the same level.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

data class EvHeatingRodFeature(
    val controllerSerial: String?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), ScreenMarker4 {

    /**
     * Null when properties or its controller is missing from the JSON.
     */
    override fun getLabel(): String? = controllerSerial

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ) = EvHeatingRodFeature(properties?.controller?.value, metadata)

        class Properties @JsonCreator constructor(@JsonProperty("controller") val controller: EvStringType?)
    }
}
