package com.zenbetor.platform.api.everest.protocol.hems;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Time resolution of a data lake analysis entry as the backend names it. Unknown takes unlisted
 * names when unknown-enum defaulting is enabled.
 */
public enum EverestAnalysisDataResolution {
    Hour,
    QuarterHour,
    @JsonEnumDefaultValue
    Unknown
}
