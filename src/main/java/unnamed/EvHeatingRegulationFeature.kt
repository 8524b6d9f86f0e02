/*
 * Models a gateway device feature carrying the heating regulation mode, deserialized by Jackson
 * through create. The mode string from the properties object is matched against the known
 * HeatingRegulationMode values, and metadata is read from the surrounding fields. Equality,
 * hashing and text form cover mode and metadata.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingRegulationMode

class EvHeatingRegulationFeature(
    override val mode: HeatingRegulationMode?,
    val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata), HeatingRegulationProvider {

    companion object EvHeatingRegulationFactory {

        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") heatingRegulationProperties: HeatingRegulationProperties?,
            @JsonUnwrapped metadata: Feature2.Metadata,
        ): EvHeatingRegulationFeature {
            // Without a properties object, the mode text falls back to the literal "unknown",
            // which then goes through the same matching as any other value.
            val value = if (heatingRegulationProperties != null) {
                heatingRegulationProperties.mode.value
            } else {
                "unknown"
            }
            // Known modes are matched by name, ignoring case; any other value becomes a new mode.
            val heatingRegulationMode = HeatingRegulationMode.allModes.firstOrNull { it.name.equals(value, ignoreCase = true) }
                ?: HeatingRegulationMode(value)
            return EvHeatingRegulationFeature(heatingRegulationMode, metadata)
        }
    }

    /**
     * mode is declared required, so a properties object is expected to carry it.
     */
    class HeatingRegulationProperties @JsonCreator constructor(
        @JsonProperty(required = true, value = "mode") val mode: EvStringType,
    )

    override fun toString(): String {
        return "EvHeatingRegulationFeature(mode=" + mode + ", metadata=" + metadata + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EvHeatingRegulationFeature) {
            return false
        }
        if (mode != other.mode || metadata != other.metadata) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = mode?.hashCode() ?: 0
        // A null mode counts as 0; e.g. mode hash 3 and metadata hash 10 give 3*31 + 10 = 103.
        return metadata.hashCode() + (i * 31)
    }
}
