/*
 * Builds a number-valued device feature from deserialized JSON and exposes it through
 * NumberValueSource. Jackson enters at fromProperties, which passes the optional "properties"
 * object and the unwrapped Metadata to the shared factory. The factory takes the double out of the
 * EvDoubleType and calls the internal constructor. A missing reading becomes NaN, not null.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import unnamed.EvDoubleType
import unnamed.NumberValueSource

class NumberFeature internal constructor(
    private val value: Double,
    val metadata: Metadata
) : GatewayDeviceFeature(metadata), NumberValueSource {
    override fun getValue() = value

    companion object {
        /**
         * One factory instance serves every call to fromProperties.
         */
        val factory = NumberFeatureFactory()

        @JvmStatic
        @JsonCreator
        fun fromProperties(
            @JsonProperty("properties") properties: NumberFeatureFactory.NumberFeatureProperties?,
            @JsonUnwrapped metadata: Metadata
        ): NumberFeature {
            return factory.create(properties, metadata)
        }
    }

    class NumberFeatureFactory {
        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: NumberFeatureProperties?,
            @JsonUnwrapped metadata: Metadata
        ): NumberFeature {
            // Null properties gives Double.NaN, so getValue never returns null. Two such features
            // with equal metadata compare equal.
            return NumberFeature(properties?.value?.value ?: Double.NaN, metadata)
        }

        data class NumberFeatureProperties(
            @JsonProperty(value = "value", required = true)
            val value: EvDoubleType
        ) {
            override fun toString(): String = "Properties(value=$value)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NumberFeature) return false
        // Boxed equality, so NaN values compare equal
        if (!value.equals(other.value)) return false
        if (metadata != other.metadata) return false
        return true
    }

    /**
     * Double.hashCode works on the bit pattern, like the boxed equals above, so all NaN values
     * hash alike while 0.0 and -0.0 differ.
     */
    override fun hashCode(): Int = 31 * value.hashCode() + metadata.hashCode()

    override fun toString(): String =
        "EvNumberFeature(value=$value, metadata=$metadata)"
}
