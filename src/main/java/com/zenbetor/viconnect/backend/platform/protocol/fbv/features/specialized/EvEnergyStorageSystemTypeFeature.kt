/*
 * Reads the energy storage system type from a gateway feature's JSON and exposes it through
 * EnergyStorageView. Jackson calls the named companion's create factory with the optional
 * "properties" object and the unwrapped metadata. The factory maps EvSystemType to
 * EnergyStorageModel.SystemType and builds the feature, which compares by type and metadata.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel
import unnamed.EnergyStorageView
import unnamed.PropertyValue

/**
 * systemType stays null when the properties, their value wrapper or the enum are missing.
 */
class EvEnergyStorageSystemTypeFeature(private val systemType: EnergyStorageModel.SystemType?,
                                       val metadata: Metadata
): GatewayDeviceFeature(metadata), EnergyStorageView {
    override fun getSystemType() = systemType
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvEnergyStorageSystemTypeFeature) return false

        if (systemType != other.systemType) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // A null system type contributes 0, keeping hashCode consistent with equals for features
        // without a type.
        var result = systemType?.hashCode() ?: 0
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvEnergyStorageSystemTypeFeature(systemType=$systemType, metadata=$metadata)"
    }

    /**
     * "nothing", "hybrid", "photovoltaic" and "battery" map one to one. Unknown catches
     * unrecognized strings only if the mapper allows enum default values.
     */
    enum class EvSystemType(val type: EnergyStorageModel.SystemType) {
        @JsonProperty("nothing") Nothing(EnergyStorageModel.SystemType.Nothing),
        @JsonProperty("hybrid") Hybrid(EnergyStorageModel.SystemType.Hybrid),
        @JsonProperty("photovoltaic") Photovoltaic(EnergyStorageModel.SystemType.Photovoltaic),
        @JsonProperty("battery") Battery(EnergyStorageModel.SystemType.Battery),
        @JsonEnumDefaultValue Unknown(EnergyStorageModel.SystemType.Unknown)
    }

    class SystemTypeProperties @JsonCreator constructor(@JsonProperty(value = "value") val value: PropertyValue<EvSystemType>?)

    /**
     * Creates an [EvEnergyStorageSystemTypeFeature] from its properties and metadata.
     */
    companion object SystemTypeFactory {
        @JsonCreator
        @JvmStatic
        fun create(@JsonProperty(value = "properties") properties: SystemTypeProperties?,
                   @JsonUnwrapped metadata: Metadata): EvEnergyStorageSystemTypeFeature {
            // For example, "hybrid" yields EvSystemType.Hybrid and then SystemType.Hybrid. Any
            // missing level yields null, not Unknown.
            val systemType = properties?.value?.value?.type

            return EvEnergyStorageSystemTypeFeature(systemType, metadata)
        }
    }
}
