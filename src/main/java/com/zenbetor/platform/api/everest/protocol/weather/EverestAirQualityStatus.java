/*
 * Maps the air quality levels of weather data from their snake_case JSON strings, from good up to
 * hazardous. Unknown is marked as Jackson's default for any unrecognised string, which takes
 * effect only when the mapper enables that feature.
 */
package com.zenbetor.platform.api.everest.protocol.weather;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum EverestAirQualityStatus {

    /**
     * Good.
     */
    @JsonProperty("good")
    Good,

    /**
     * Moderate.
     */
    @JsonProperty("moderate")
    Moderate,

    /**
     * Unhealthy for sensitive groups.
     */
    @JsonProperty("unhealthy_for_sensitive_groups")
    UnhealthyForSensitiveGroups,

    /**
     * Unhealthy.
     */
    @JsonProperty("unhealthy")
    Unhealthy,

    /**
     * Very unhealthy.
     */
    @JsonProperty("very_unhealthy")
    VeryUnhealthy,

    /**
     * Hazardous.
     */
    @JsonProperty("hazardous")
    Hazardous,


    /**
     * Unknown.
     */
    @JsonEnumDefaultValue
    Unknown
}
