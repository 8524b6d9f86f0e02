/*
 * Maps the sixteen compass points of a wind direction, read and written under their abbreviations
 * and declared clockwise from north. Unknown is marked as Jackson's default for any other string,
 * which applies only when the mapper enables the unknown-enum default.
 */
package com.zenbetor.platform.api.everest.protocol.weather;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;

/**
 * Declaration order fixes each constant's ordinal. Each of the first sixteen lies ordinal times
 * 22.5 degrees clockwise from north; for example, SE has ordinal 6, giving 135 degrees. Unknown
 * comes last, so it does not shift them.
 */
@AllArgsConstructor
public enum EverestWindDirection {

    /**
     * North.
     */
    @JsonProperty("N")
    N,

    /**
     * North-north-east.
     */
    @JsonProperty("NNE")
    NNE,

    /**
     * North-east.
     */
    @JsonProperty("NE")
    NE,

    /**
     * East-north-east.
     */
    @JsonProperty("ENE")
    ENE,

    /**
     * East.
     */
    @JsonProperty("E")
    E,

    /**
     * East-south-east.
     */
    @JsonProperty("ESE")
    ESE,

    /**
     * South-east.
     */
    @JsonProperty("SE")
    SE,

    /**
     * South-south-east.
     */
    @JsonProperty("SSE")
    SSE,

    /**
     * South.
     */
    @JsonProperty("S")
    S,

    /**
     * South-south-west.
     */
    @JsonProperty("SSW")
    SSW,

    /**
     * South-west.
     */
    @JsonProperty("SW")
    SW,

    /**
     * West-south-west.
     */
    @JsonProperty("WSW")
    WSW,

    /**
     * West.
     */
    @JsonProperty("W")
    W,

    /**
     * West-north-west.
     */
    @JsonProperty("WNW")
    WNW,

    /**
     * North-west.
     */
    @JsonProperty("NW")
    NW,

    /**
     * North-north-west.
     */
    @JsonProperty("NNW")
    NNW,

    /**
     * Unknown.
     */
    @JsonEnumDefaultValue
    Unknown
}
