package com.zenbetor.viconnect.backend.platform.protocol.fbv.types

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.viconnect.backend.platform.protocol.fbv.values.EvUnit
import com.zenbetor.viconnect.logic.installation.value.consolidated.ConsolidatedDeviceValue

/**
 * The "devices" property of a consolidated feature: a typed array whose entries each carry a
 * device id, its name, a value and the value's unit. The wire names of the entry are inferred
 * from the model the feature's consumers read (id, name, value, unit).
 */
data class EvConsolidatorValueListType(
    val values: List<ConsolidatedDeviceValue>,
    val type: String
) {
    companion object {

        /**
         * Only id is required. A missing name falls back to the id; a missing value or unit stays
         * null.
         */
        class EvConsolidatorValue @JsonCreator constructor(
            @JsonProperty(required = true, value = "id") private val id: String,
            @JsonProperty("name") private val name: String?,
            @JsonProperty("value") private val value: Float?,
            @JsonProperty("unit") private val unit: EvUnit?,
        ) {
            fun toModel(): ConsolidatedDeviceValue = ConsolidatedDeviceValue(id, name ?: id, value, unit?.model)
        }

        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty(required = true, value = "type") type: String,
            @JsonProperty(required = true, value = "value") value: List<EvConsolidatorValue>
        ): EvConsolidatorValueListType =
            EvConsolidatorValueListType(
                type = type,
                values = value.map { it.toModel() })
    }
}
