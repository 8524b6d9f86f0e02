/*
 * Reads a gateway's power-limitation feature from JSON. Jackson calls Factory.create with the
 * optional "properties" object and the metadata fields unwrapped from the same object. create
 * turns each wire Entry into a PowerLimitation, translating the unit through EvUnit.model. The
 * nested enums carry the wire names of method and type over to LimitationMethod and
 * LimitationType. The feature then only hands the converted list out through getEntries.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.values.EvUnit
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationMethod
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationType
import unnamed.EvArrayType
import unnamed.ItemListProvider2
import unnamed.PowerLimitation

/**
 * Power limitations of the gateway's devices: for each device the limit on drawn or fed-in power
 * and how it is enforced.
 *
 * @property metadata See [Feature2.Metadata] for descriptions.
 * @property limitations The entries, null when the payload has none.
 */
data class EvPowerLimitationFeature(
    private val limitations: List<PowerLimitation>?,
    val metadata: Feature2.Metadata
): GatewayFeature(metadata), ItemListProvider2 {

    /**
     * Null when the payload has no "properties" object or its array has no value; an empty array
     * gives an empty list instead.
     */
    override fun getEntries() = limitations

    enum class EvLimitationMethod(val method: LimitationMethod) {

        @JsonProperty("direct")
        Direct(LimitationMethod.Direct),

        @JsonProperty("hems")
        Hems(LimitationMethod.Hems),
    }

    enum class EvLimitationType(val type: LimitationType) {

        @JsonProperty("consumption")
        Consumption(LimitationType.Consumption),

        @JsonProperty("production")
        Production(LimitationType.Production),
    }

    /**
     * deviceId may be absent and then stays null in the PowerLimitation, while value, unit, method
     * and type are all required.
     */
    class Entry @JsonCreator constructor(
        @JsonProperty("deviceId") val deviceId: String?,
        @JsonProperty(value = "value", required = true) val value: Float,
        @JsonProperty(value = "unit", required = true) val unit: EvUnit,
        @JsonProperty(value = "method", required = true) val method: EvLimitationMethod,
        @JsonProperty(value = "type", required = true) val type: EvLimitationType,
    )

    class Properties @JsonCreator constructor(
        @JsonProperty(value = "limitations", required = true) val limitations: EvArrayType<Entry>,
    )

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvPowerLimitationFeature {
            return EvPowerLimitationFeature(
                properties?.limitations?.value?.map {
                    // For example, an entry without deviceId and with value 3.5, method "hems" and
                    // type "production" gives PowerLimitation(null, 3.5, the unit's model,
                    // LimitationMethod.Hems, LimitationType.Production).
                    PowerLimitation(it.deviceId, it.value, it.unit.model, it.method.method, it.type.type)
                },
                metadata
            )
        }
    }
}
