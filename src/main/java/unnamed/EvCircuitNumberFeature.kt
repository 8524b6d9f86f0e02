package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.NumberUnit

/**
 * Number of circuits of a device, as a whole number with its unit.
 *
 * @property metadata See [Feature2.Metadata] for descriptions.
 * @property numberUnit The count, or null when the payload omits it.
 */
data class EvCircuitNumberFeature(
    private val numberUnit: NumberUnit<Int>?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), NumberUnitProvider {

    override fun getNumberUnit() = numberUnit

    class Properties @JsonCreator constructor(
        @JsonProperty("value") val value: EvNumberUnitType?,
    )

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvCircuitNumberFeature {
            return EvCircuitNumberFeature(
                properties?.value?.let { NumberUnit(it.value.toInt(), it.unit.model) },
                metadata
            )
        }
    }
}
