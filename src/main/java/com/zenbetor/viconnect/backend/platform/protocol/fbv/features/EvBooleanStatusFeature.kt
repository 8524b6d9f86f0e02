/*
 * Maps a boolean on/off status from JSON onto a feature. create reads an optional "properties"
 * object and the unwrapped metadata. Properties converts the "status" value's "on" or "off" enum
 * into a Boolean.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import unnamed.BooleanStatus
import unnamed.PropertyValue

data class EvBooleanStatusFeature(
    override val isOn: Boolean,
       val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), BooleanStatus {

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(@JsonProperty("properties") properties: Properties?, @JsonUnwrapped metadata: Feature2.Metadata): EvBooleanStatusFeature {
            // A missing properties object gives false, so the feature reads as off.
            return EvBooleanStatusFeature(properties?.on == true, metadata)
        }

        data class Properties(
            @get:JvmName("getOn") val on: Boolean
        ) {
            @JsonCreator
            constructor(@JsonProperty("status") status: PropertyValue<Status>?)
                    : this(on = status?.value?.isOn() == true)
        }

        /**
         * The JSON names "on" and "off" map to true and false.
         */
        enum class Status(private val on: Boolean) {
            @JsonProperty("on")
            On(true),

            @JsonProperty("off")
            Off(false);

            fun isOn(): Boolean {
                return on
            }
        }
    }
}
