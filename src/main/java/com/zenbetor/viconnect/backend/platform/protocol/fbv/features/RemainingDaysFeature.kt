/*
 * Builds a remaining-days device feature from deserialized JSON and exposes the amount as a
 * NumberUnit<Float> through RemainingDaysSource. Jackson enters at fromProperties, which forwards
 * the optional "properties" object and the unwrapped Metadata to the shared factory. create checks
 * that the reading is in days before converting it with EvNumberUnitType.Factory.toNumberUnit. A
 * wrong unit rejects the whole feature, so both creators can return null. Absent properties still
 * yield a feature whose remaining is null.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.values.EvUnit
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import unnamed.EvNumberUnitType
import unnamed.RemainingDaysSource
import unnamed.logError

class RemainingDaysFeature internal constructor(
    override val remaining: NumberUnit<Float>?,
    val metadata: Metadata
) : GatewayDeviceFeature(metadata), RemainingDaysSource {

    companion object {

        /**
         * One factory instance serves every call to fromProperties.
         */
        val factory = RemainingDaysFeatureFactory()

        @JvmStatic
        @JsonCreator
        fun fromProperties(
            @JsonProperty("properties") properties: RemainingDaysFeatureFactory.RemainingDaysFeatureProperties?,
            @JsonUnwrapped metadata: Metadata
        ): RemainingDaysFeature? {
            return factory.create(properties, metadata)
        }

    }

    class RemainingDaysFeatureFactory {

        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: RemainingDaysFeatureProperties?,
            @JsonUnwrapped metadata: Metadata
        ): RemainingDaysFeature? {
            // Stays null when properties is null, which produces a feature with no remaining
            // amount.
            var remaining: NumberUnit<Float>? = null

            properties?.remaining?.let { opaque ->
                if (opaque.unit != EvUnit.Days) {
                    logError("Not supported unit, expected: days")
                    // This return exits create itself, not just the let block, so the caller
                    // receives null instead of a feature.
                    return null
                }
                remaining = EvNumberUnitType.Factory.toNumberUnit(opaque)
            }

            return RemainingDaysFeature(remaining, metadata)
        }

        data class RemainingDaysFeatureProperties(
            @JsonProperty(value = "remaining", required = true)
            val remaining: EvNumberUnitType
        ) {
            override fun toString(): String = "Properties(remaining=$remaining)"
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemainingDaysFeature) return false
        if (remaining != other.remaining) return false
        if (metadata != other.metadata) return false
        return true
    }

    /**
     * A null remaining hashes as 0, which matches equals treating two null amounts as equal.
     */
    override fun hashCode(): Int = 31 * (remaining?.hashCode() ?: 0) + metadata.hashCode()

    override fun toString(): String =
        "EvRemainingDaysFeature(remaining=$remaining, metadata=$metadata)"

}
