/*
 * Builds a TCU capability feature from JSON by turning the supported and activated string arrays
 * into sets of domain TcuCapability values. Properties unwraps each array and defaults it to an
 * empty list, then create maps each EvTcuFeature through getModel into a set. Only the supported
 * set is exposed through getTcuCapabilities.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.TcuCapability
import kotlin.jvm.JvmStatic
import unnamed.EvArrayType
import unnamed.TcuCapabilityProvider

data class EvTcuCapabilities(
    val supportedFeatures: Set<TcuCapability>,
    val activatedFeatures: Set<TcuCapability>,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), TcuCapabilityProvider {
    override fun getTcuCapabilities(): Set<TcuCapability> = supportedFeatures

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvTcuCapabilities {
            // Converting to a set drops duplicates. For example, supported
            // ["lanOne","lanOne","wifi6"] gives {LanOne, Unknown} when the unlisted string falls
            // back to Unknown. The elvis default is reached only when properties is null, because
            // Properties never holds a null list.
            val supported = properties?.supported?.map { it.getModel() }?.toSet() ?: emptySet()
            val activated = properties?.activated?.map { it.getModel() }?.toSet() ?: emptySet()
            return EvTcuCapabilities(supported, activated, metadata)
        }
    }

    enum class EvTcuFeature(private val model: TcuCapability) {
        @JsonProperty("lanOne") LanOne(TcuCapability.LanOne),
        @JsonProperty("lanTwo") LanTwo(TcuCapability.LanTwo),
        @JsonProperty("wirelessRemoteController") WirelessRemoteController(TcuCapability.WirelessRemoteController),
        @JsonEnumDefaultValue Unknown(TcuCapability.Unknown);

        fun getModel() = model
    }

    class Properties @JsonCreator constructor(
        @JsonProperty("supported") supported: EvArrayType<EvTcuFeature>?,
        @JsonProperty("activated") activated: EvArrayType<EvTcuFeature>?
    ) {
        /**
         * A missing array, or an array wrapper without a value, becomes an empty list here, so
         * create never sees a null list.
         */
        val supported = supported?.value ?: emptyList()
        val activated = activated?.value ?: emptyList()
    }
}
