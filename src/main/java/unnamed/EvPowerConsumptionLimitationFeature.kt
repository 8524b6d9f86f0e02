/*
 * Turns a gateway device feature that reports a power consumption limitation mode into a typed
 * value. Jackson builds instances through the companion create, passing the "properties" object
 * and the unwrapped metadata fields. create maps the reported string to a
 * PowerConsumptionLimitation, and the feature then serves it through
 * PowerConsumptionLimitationSource. Equality and hashing use both the limitation and the metadata.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerConsumptionLimitation

class EvPowerConsumptionLimitationFeature(
    val consumptionLimitation: PowerConsumptionLimitation?,
    val metadata: Feature2.Metadata
)
    : GatewayDeviceFeature(metadata), PowerConsumptionLimitationSource {

    /**
     * Null means the payload had no "properties" object. UNKNOWN means a value was present but did
     * not match any known mode.
     */
    override fun getPowerConsumptionLimitation(): PowerConsumptionLimitation? = consumptionLimitation

    class PowerConsumptionLimitationProperties @JsonCreator constructor(
        @param:JsonProperty("value", required = true) val value: EvStringType
    )

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: PowerConsumptionLimitationProperties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvPowerConsumptionLimitationFeature {
            // Matching is exact and case-sensitive. For example, "14aStatic" gives
            // PARAGRAPH_14A_STATIC, while "14astatic" or any new mode string falls to UNKNOWN
            // rather than failing deserialization.
            val consumptionLimitation = properties?.let {
                when (it.value.value) {
                    "14aOff" -> PowerConsumptionLimitation.PARAGRAPH_14A_OFF
                    "14aEEBUS" -> PowerConsumptionLimitation.PARAGRAPH_14A_EEBUS
                    "14aHEMS" -> PowerConsumptionLimitation.PARAGRAPH_14A_HEMS
                    "14aHEMS_SGReady" -> PowerConsumptionLimitation.PARAGRAPH_14A_HEMS_SG_READY
                    "14aStatic" -> PowerConsumptionLimitation.PARAGRAPH_14A_STATIC
                    "14aDigitalContacts" -> PowerConsumptionLimitation.PARAGRAPH_14A_DIGITAL_CONTACTS
                    else -> PowerConsumptionLimitation.UNKNOWN
                }
            }
            return EvPowerConsumptionLimitationFeature(consumptionLimitation, metadata)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvPowerConsumptionLimitationFeature) return false

        if (consumptionLimitation != other.consumptionLimitation) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // A null limitation contributes 0, so the hash follows equals, which also treats two null
        // limitations as equal.
        var result = consumptionLimitation?.hashCode() ?: 0
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvPowerConsumptionLimitationFeature(" +
            "consumptionLimitation=$consumptionLimitation, " +
            "metadata=$metadata" +
            ")"
    }
}
