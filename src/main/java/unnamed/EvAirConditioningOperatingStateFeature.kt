/*
 * Turns a device feature's JSON into a typed air-conditioning state. Jackson calls fromJson with
 * the nested "properties" object and the unwrapped metadata, and fromJson maps the raw strings
 * onto the operating mode, reason and modifier types. The resulting object reports these through
 * the AirConditioningDevice getters and passes metadata on to GatewayDeviceFeature.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.climate.airconditioning.AirConditioningOperatingModifier
import com.zenbetor.viconnect.logic.installation.value.climate.airconditioning.AirConditioningOperatingReason
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode
import kotlin.jvm.JvmStatic

/**
 * Reason and modifiers are private, so outside code reads them only through getReason and
 * getModifiers, while demand and metadata are also public properties.
 */
data class EvAirConditioningOperatingStateFeature(
    val demand: AirConditioningDeviceOperatingMode,
    private val reason: AirConditioningOperatingReason,
    private val modifiers: Set<AirConditioningOperatingModifier>,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), AirConditioningDevice {

    override fun getOperatingMode() = demand

    override fun getReason() = reason

    override fun getModifiers() = modifiers

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromJson(@JsonProperty("properties") properties: Properties?, @JsonUnwrapped metadata: Feature2.Metadata): EvAirConditioningOperatingStateFeature {
            // Missing values fall back to "empty"; unmatched reasons become Unknown, unmatched modifiers are skipped
            return EvAirConditioningOperatingStateFeature(
                demand = AirConditioningDeviceOperatingMode.NameLookup.findByName(properties?.demand?.value ?: "empty"),
                reason = AirConditioningOperatingReason.VALUES.find { it.title.equals(properties?.reason?.value ?: "empty", ignoreCase = true) } ?: AirConditioningOperatingReason.Unknown,
                modifiers = (properties?.modifier?.value ?: emptyList()).mapNotNull { modifier: String -> AirConditioningOperatingModifier.VALUES.find { it.title.equals(modifier, ignoreCase = true) } }.toSet(),
                metadata = metadata
            )
        }

        /**
         * Each property is nullable, so a key missing from the JSON arrives as null and fromJson
         * falls back instead of failing.
         */
        data class Properties @JsonCreator constructor(
            @JsonProperty("demand") val demand: EvStringType?,
            @JsonProperty("reason") val reason: EvStringType?,
            @JsonProperty("modifier") val modifier: EvArrayType<String>?
        )
    }
}
