/*
 * Reads a gateway feature whose only property is a boolean triggered flag and reports that flag
 * through ToggleableFeature.isSupported.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import kotlin.jvm.JvmStatic
import unnamed.EvBooleanType
import unnamed.ToggleableFeature

data class EvIdentificationFeature(
    val isTriggered: Boolean,
    val metadata: Metadata,
) : ToggleableFeature, GatewayDeviceFeature(metadata) {
    /**
     * A false result means either that the flag is false or that no properties object was present.
     */
    override fun isSupported() = isTriggered

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromJson(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Metadata,
        ): EvIdentificationFeature = EvIdentificationFeature(
            isTriggered = properties?.triggered?.value ?: false,
            metadata = metadata,
        )

        /**
         * triggered is required, so Jackson rejects a properties object without it, while a
         * missing properties object falls back to false in fromJson.
         */
        data class Properties @JsonCreator constructor(
            @JsonProperty("triggered", required = true) val triggered: EvBooleanType,
        )
    }
}
