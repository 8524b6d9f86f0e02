/*
 * Enumerates backend health states, each paired with a lowercase snake_case tag string.
 */
package com.zenbetor.viconnect.logic.status

enum class CurrentBackendStatus(val tag: String) {
    Unknown("unknown"),
    Operational("operational"),
    UnderMaintenance("under_maintenance"),
    DegradedPerformance("degraded_performance"),
    PartialOutage("partial_outage"),
    MajorOutage("major_outage");

    companion object
}
