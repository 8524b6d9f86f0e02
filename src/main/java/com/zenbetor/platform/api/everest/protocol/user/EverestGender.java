package com.zenbetor.platform.api.everest.protocol.user;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Values other than MALE, FEMALE or OTHER become Unknown when the Jackson mapper enables the unknown-enum
 * default.
 */
public enum EverestGender {

    /**
     * Male.
     */
    @JsonProperty("MALE")
    Male,

    /**
     * Female.
     */
    @JsonProperty("FEMALE")
    Female,

    /**
     * Other (the app's Diverse salutation).
     */
    @JsonProperty("OTHER")
    Other,

    /**
     * Unknown.
     */
    @JsonEnumDefaultValue
    Unknown
}
