/*
 * Decodes a photovoltaic-string feature from JSON into a list of enabled string indices, which it
 * serves through getIndices. The static creator reads the list from the optional properties object
 * and falls back to an empty list when that object is absent.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

data class EvPhotovoltaicStringFeature(
    private val enabledStrings: List<Int>,
    private val metadata: Metadata
) : GatewayDeviceFeature(metadata), IndexListProvider {
    /**
     * Returns the indices exactly as decoded, in the same order, and duplicates are kept.
     */
    override fun getIndices() = enabledStrings

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromProperties(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Metadata
        ) = EvPhotovoltaicStringFeature(
            enabledStrings = properties?.enabledStrings ?: emptyList(),
            metadata = metadata
        )
    }

    /**
     * The enabled array is required, and its value is copied into enabledStrings when the object
     * is constructed.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty(value = "enabled", required = true) enabled: EvArrayType<Int>
    ) {
        val enabledStrings: List<Int> = enabled.value
    }
}
