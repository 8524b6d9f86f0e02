/*
 * Describes one autopilot history record as it arrives in JSON, built by Jackson through the
 * annotated constructor. The annotation on Entry routes each body item to EntryDeserializer, which
 * reads the nested EntryType. The other enums map the wire strings of the record's top-level
 * fields. Every enum has an UNKNOWN member marked as Jackson's default for unrecognised strings.
 */
package com.zenbetor.platform.api.everest.protocol.autopilot

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.time.Instant

/**
 * Every property is required, so a record lacking any of these keys fails to deserialize, though
 * an empty body array is still accepted. The "isRemovable" key is stored in the property named
 * boolean.
 */
data class EverestAutopilotHistoryEntry @JsonCreator constructor(
    @JsonProperty(required = true, value = "id") val id: String,
    @JsonProperty(required = true, value = "eventType") val eventType: EventType,
    @JsonProperty(required = true, value = "subtype") val subtype: Subtype,
    @JsonProperty(required = true, value = "isRemovable") val boolean: Boolean,
    @JsonProperty(required = true, value = "createdAt") val createdAt: Instant,
    @JsonProperty(required = true, value = "eventTimestamp") val eventTimestamp: Instant,
    @JsonProperty(required = true, value = "role") val role: Role,
    @JsonProperty(required = true, value = "origin") val origin: Origin,
    @JsonProperty(required = true, value = "autopilotActive") val autopilotActive: Boolean,
    @JsonProperty(required = true, value = "body") val body: List<Entry>
) {

    /**
     * The annotation on the interface sends every element of body through EntryDeserializer, which
     * picks the subtype from the element's "name".
     */
    @JsonDeserialize(using = EntryDeserializer::class)
    sealed interface Entry {
        /**
         * Each subtype's toString drops the Entry suffix, e.g. SwitchOnValue(value=21.5).
         */
        data class SwitchOnValueEntry(val value: Double) : Entry {
            override fun toString(): String = "SwitchOnValue(value=$value)"
        }

        data class RestoreSuccessfulEntry(val value: Boolean) : Entry {
            override fun toString(): String = "RestoreSuccessful(value=$value)"
        }

        data class TargetTemperatureEntry(val value: Double) : Entry {
            override fun toString(): String = "TargetTemperature(value=$value)"
        }

        data class FeedbackEntry(val value: EverestAutopilotFeedbackValue) : Entry {
            override fun toString(): String = "Feedback(type=$value)"
        }

        data class UnknownEntry(val name: String) : Entry {
            override fun toString(): String = "Unknown(name=$name)"
        }
    }

    /**
     * UNKNOWN takes any unlisted string only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise such a string fails deserialization.
     * The same holds for the enums below.
     */
    enum class EventType {

        @JsonProperty("SmartHysteresis")
        SMART_HYSTERESIS,

        @JsonEnumDefaultValue
        @Suppress("unused")
        UNKNOWN

    }

    enum class Subtype {
        @JsonProperty("Activated")
        ACTIVATED,

        @JsonProperty("Deactivated")
        DEACTIVATED,

        @JsonProperty("HysteresisChange")
        HYSTERESIS_CHANGE,

        @JsonProperty("AutomatedChange")
        AUTOMATED_CHANGE,

        @JsonProperty("Feedback")
        FEEDBACK,

        @JsonProperty("TargetTemperatureChange")
        TARGET_TEMPERATURE_CHANGE,

        @JsonProperty("TargetSecondaryTemperatureChange")
        TARGET_SECONDARY_TEMPERATURE_CHANGE,

        @JsonProperty("ScheduleChange")
        SCHEDULE_CHANGE,

        @JsonEnumDefaultValue
        @Suppress("unused")
        UNKNOWN

    }

    enum class Role {

        @JsonProperty("EndUser")
        END_USER,

        @JsonProperty("System")
        SYSTEM,

        @JsonProperty("Maintainer")
        MAINTAINER,

        @JsonEnumDefaultValue
        @Suppress("unused")
        UNKNOWN

    }

    enum class Origin {

        @JsonProperty("API")
        API,

        @JsonProperty("AutoPilot")
        AUTOPILOT,

        @JsonEnumDefaultValue
        @Suppress("unused")
        UNKNOWN

    }

    /**
     * Values of an entry's "name" field; FEEDBACK here is separate from Subtype.FEEDBACK on the
     * record.
     */
    enum class EntryType {

        @JsonProperty("SwitchOnValue")
        SWITCH_ON_VALUE,

        @JsonProperty("RestoreSuccessful")
        RESTORE_SUCCESSFUL,

        @JsonProperty("Feedback")
        FEEDBACK,

        @JsonProperty("TargetTemperature")
        TARGET_TEMPERATURE,

        @JsonEnumDefaultValue
        @Suppress("unused")
        UNKNOWN

    }
}
