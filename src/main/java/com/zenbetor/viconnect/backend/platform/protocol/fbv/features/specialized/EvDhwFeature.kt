package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import unnamed.EvBooleanType
import unnamed.PropertyValue
import unnamed.ToggleState

/**
 * Dhw feature with an active and an on state.
 *
 * The automatic state is taken from the active state: is active => automatic = true.
 *
 * @property   isActive Indicates whether the Dhw is active.
 * @property   isOn Indicates whether the Dhw status is on, or null if no status was given.
 * @property   metadata The messages metadata
 */
class EvDhwFeature(val isActive: Boolean, val isOn: Boolean?, val metadata: Metadata): GatewayDeviceFeature(metadata), ToggleState {
    override fun isEnabled2() = isOn
    fun getAutomatic(): Boolean = this.isActive

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvDhwFeature) return false

        if (isActive != other.isActive) return false
        if (isOn != other.isOn) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * A null isOn hashes to 0, so a feature without a status still gets a stable hash that agrees
     * with equals.
     */
    override fun hashCode(): Int {
        var result = isActive.hashCode()
        result = 31 * result + (isOn?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvDhwFeature(isActive=$isActive, isOn=$isOn, metadata=$metadata)"
    }

    companion object {
        class DhwProperties @JsonCreator constructor(
                @JsonProperty(value = "active", required = true) val active: EvBooleanType,
                @JsonProperty(value = "status") val status: PropertyValue<Status>?
        )

        /**
         * Only "on" and "off" are mapped. No enum default is declared, so any other status string
         * cannot fall back to a value here.
         */
        enum class Status constructor(val isOn: Boolean) {
            @JsonProperty("on") On(true),
            @JsonProperty("off") Off(false);
        }

        /**
         * Without properties or an active value, isActive becomes false. An absent status gives
         * isOn = null rather than false, so "not reported" stays distinct from "off".
         */
        @JsonCreator
        @JvmStatic
        fun create(@JsonProperty(value = "properties")  properties: DhwProperties?,
                   @JsonUnwrapped metadata: Metadata) =
                EvDhwFeature(
                        properties?.active?.value ?: false,
                        properties?.status?.value?.isOn,
                        metadata
                )
    }
}
