/*
 * Builds a battery-level device feature from deserialized JSON and exposes the level through
 * PowerBatterySource. Jackson enters at fromProperties, which passes the optional "properties"
 * object and the unwrapped Metadata to the shared factory. create turns the double level into an
 * Int and calls the internal constructor. Unlike the number features, a missing reading stays null
 * instead of becoming NaN.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import unnamed.EvDoubleType
import unnamed.PowerBatterySource

class PowerBatteryFeature internal constructor(
    override val level: Int?,
    val metadata: Metadata
) : GatewayDeviceFeature(metadata), PowerBatterySource {

    companion object {

        /**
         * One factory instance serves every call to fromProperties.
         */
        val factory = PowerBatteryFeatureFactory()

        @JvmStatic
        @JsonCreator
        fun fromProperties(
            @JsonProperty("properties") properties: PowerBatteryFeatureFactory.PowerBatteryFeatureProperties?,
            @JsonUnwrapped metadata: Metadata
        ): PowerBatteryFeature {
            return factory.create(properties, metadata)
        }

    }

    class PowerBatteryFeatureFactory {

        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: PowerBatteryFeatureProperties?,
            @JsonUnwrapped metadata: Metadata
        ): PowerBatteryFeature {
            // toInt truncates toward zero, so 87.9 becomes 87, and a NaN double becomes 0. Null
            // properties leave level null.
            return PowerBatteryFeature(properties?.level?.value?.toInt(), metadata)
        }

        data class PowerBatteryFeatureProperties(
            @JsonProperty(value = "level", required = true)
            val level: EvDoubleType
        ) {
            override fun toString(): String = "Properties(level=$level)"
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PowerBatteryFeature) return false
        if (level != other.level) return false
        if (metadata != other.metadata) return false
        return true
    }

    /**
     * A null level hashes as 0, which agrees with equals treating two null levels as equal.
     */
    override fun hashCode(): Int = 31 * (level?.hashCode() ?: 0) + metadata.hashCode()

    override fun toString(): String =
        "EvPowerBatteryFeature(level=$level, metadata=$metadata)"

}
