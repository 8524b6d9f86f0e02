/*
 * Builds a device feature that holds a float reading and its unit from deserialized JSON, exposed
 * through ValueWithUnit. Jackson enters at fromProperties, which hands the optional "properties"
 * object and the unwrapped Metadata to the shared factory. create reads the value and the unit
 * from the EvNumberUnitType and calls the internal constructor. Missing data is filled with
 * defaults rather than nulls.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.logic.installation.value.Unit
import unnamed.EvNumberUnitType
import unnamed.ValueWithUnit

class NumberUnitFeature internal constructor(
    private val value: Float,
    private val unit: Unit,
    val metadata: Metadata
) : GatewayDeviceFeature(metadata), ValueWithUnit {
    override fun getValue() = value
    override fun getUnit() = unit

    companion object {
        /**
         * One factory instance serves every call to fromProperties.
         */
        val factory = NumberUnitFeatureFactory()

        @JvmStatic
        @JsonCreator
        fun fromProperties(
            @JsonProperty("properties") properties: NumberUnitFeatureFactory.NumberUnitFeatureProperties?,
            @JsonUnwrapped metadata: Metadata
        ): NumberUnitFeature {
            return factory.create(properties, metadata)
        }
    }

    class NumberUnitFeatureFactory {

        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: NumberUnitFeatureProperties?,
            @JsonUnwrapped metadata: Metadata
        ): NumberUnitFeature {
            // Absent properties gives Float.NaN rather than null.
            val value = properties?.value?.value ?: Float.NaN
            // The unit's model is used and falls back to Unit.Empty. With no properties, a feature
            // therefore holds value NaN and unit Empty.
            val unit = properties?.value?.unit?.model ?: Unit.Empty
            return NumberUnitFeature(value, unit, metadata)
        }

        data class NumberUnitFeatureProperties(
            @JsonProperty(value = "value", required = true)
            val value: EvNumberUnitType
        ) {
            override fun toString(): String = "Properties(value=$value)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NumberUnitFeature) return false
        // Boxed equality, so NaN values compare equal
        if (!value.equals(other.value)) return false
        if (unit != other.unit) return false
        if (metadata != other.metadata) return false
        return true
    }

    /**
     * Each of the three fields compared in equals is folded in with a multiplier of 31, in
     * declaration order. Float.hashCode uses the bit pattern, so it agrees with the boxed equals
     * on NaN.
     */
    override fun hashCode(): Int =
        31 * (31 * value.hashCode() + unit.hashCode()) + metadata.hashCode()

    override fun toString(): String =
        "EvNumberUnitFeature(value=$value, unit=$unit, metadata=$metadata)"
}
