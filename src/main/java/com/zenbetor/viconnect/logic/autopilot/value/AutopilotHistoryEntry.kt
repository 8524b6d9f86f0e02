/*
 * A plain value holder for one autopilot history event, with no logic. Each enum field comes from
 * an enum nested here, and each of those enums ends with an UNKNOWN constant. body is a list of
 * Entry values.
 */
package com.zenbetor.viconnect.logic.autopilot.value

import java.time.Instant

/**
 * One autopilot history event, as the backend maps it from the Everest history response (one
 * entry per source entry, in source order).
 */
data class AutopilotHistoryEntry(
    val id: String,
    val eventType: EventType,
    val subtype: Subtype,
    val isRemovable: Boolean,
    val createdAt: Instant,
    val eventTimestamp: Instant,
    val role: Role,
    val origin: Origin,
    val autopilotActive: Boolean,
    val body: List<Entry>
) {
    /**
     * Entry is sealed, so a when over body entries can cover every case. Feedback is an enum that
     * implements Entry, so each feedback constant is itself an entry with no data of its own. The
     * other cases each carry one value: a Double, a Boolean or a name.
     */
    sealed interface Entry {
        data class SwitchOnValue(val value: Double) : Entry

        data class RestoreSuccessful(val value: Boolean) : Entry

        data class TargetTemperature(val value: Double) : Entry

        data class Unknown(val name: String) : Entry

        enum class Feedback : Entry {
            TOO_COLD,
            EVERYTHING_FINE,
            UNKNOWN
        }
    }

    enum class EventType {
        SMART_HYSTERESIS,
        UNKNOWN
    }

    enum class Subtype {
        ACTIVATED,
        DEACTIVATED,
        HYSTERESIS_CHANGE,
        AUTOMATED_CHANGE,
        FEEDBACK,
        TARGET_TEMPERATURE_CHANGE,
        TARGET_SECONDARY_TEMPERATURE_CHANGE,
        SCHEDULE_CHANGE,
        UNKNOWN
    }

    enum class Role {
        END_USER,
        SYSTEM,
        MAINTAINER,
        UNKNOWN
    }

    enum class Origin {
        API,
        AUTOPILOT,
        UNKNOWN
    }
}
