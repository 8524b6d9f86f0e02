/*
 * Decodes a heat-generation feature from JSON and keeps an optional active flag and an optional
 * controller serial next to the shared metadata. The static creator reads both values from the
 * optional properties object. Each value stays null when the object or its entry is absent, and
 * the serial is then exposed through getControllerSerial.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

data class EvHeatGenerationFeature(
    private val isActive: Boolean?,
    private val controllerSerial: String?,
    private val metadata: Metadata
) : GatewayDeviceFeature(metadata), ControllerSerialSource {
    /**
     * Returns null when the JSON carried no controller entry.
     */
    override fun getControllerSerial() = controllerSerial

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromProperties(
            @JsonProperty("properties") properties: ActiveControllerProperties?,
            @JsonUnwrapped metadata: Metadata
        ): EvHeatGenerationFeature {
            // Both lookups use safe calls, so a missing properties object or entry gives null
            // instead of failing.
            val isActive = properties?.active?.value
            val controllerSerial = properties?.controller?.value

            return EvHeatGenerationFeature(
                isActive = isActive,
                controllerSerial = controllerSerial,
                metadata = metadata
            )
        }

        /**
         * Neither entry is marked required, so either can be absent from the JSON.
         */
        class ActiveControllerProperties @JsonCreator constructor(
            @JsonProperty("active") val active: EvBooleanType?,
            @JsonProperty("controller") val controller: EvStringType?,
        )

    }
}
