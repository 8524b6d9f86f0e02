/*
 * Maps smart-grid state strings from JSON to enum constants, each carrying the matching
 * SmartGridState. A string outside the five listed names becomes Unknown only when Jackson's
 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled; otherwise deserialization
 * fails.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.types

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.viconnect.logic.installation.value.smartgrid.SmartGridState

enum class EvSmartGridState(val smartGridState: SmartGridState) {
    @JsonProperty("off") Off(SmartGridState.Off),
    @JsonProperty("normalOperation") NormalOperation(SmartGridState.NormalOperation),
    @JsonProperty("recommendedOperation") RecommendedOperation(SmartGridState.RecommendedOperation),
    @JsonProperty("forcedOperation") ForcedOperation(SmartGridState.ForcedOperation),
    @JsonProperty("dimmed") Dimmed(SmartGridState.Dimmed),

    @JsonEnumDefaultValue
    Unknown(SmartGridState.Unknown),
}
