package com.zenbetor.platform.api.everest.protocol.installation;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

public enum EverestInstallationType {
    @JsonProperty("Residential")
    Residential,
    @JsonProperty("Commercial")
    Commercial,
    /**
     * Any other type string maps here when the mapper reads unknown enum values using the default.
     */
    @JsonEnumDefaultValue
    Unknown,
}
