/*
 * Lists the aggregated installation states that Jackson reads and writes as JSON strings equal to
 * the constant names.
 */
package com.zenbetor.platform.api.everest.protocol.installation;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum EverestAggregatedStatus {
    @JsonProperty("RemoteDiagnosticSession")
    RemoteDiagnosticSession,
    @JsonProperty("NbIotConnected")
    NbIotConnected,
    @JsonProperty("Error")
    Error,
    @JsonProperty("Offline")
    Offline,
    @JsonProperty("Maintenance")
    Maintenance,
    @JsonProperty("WorksProperly")
    WorksProperly,
    /**
     * Fallback for unlisted strings, applied only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue
    Unknown,
}
