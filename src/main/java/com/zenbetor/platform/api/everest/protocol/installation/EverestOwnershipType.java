package com.zenbetor.platform.api.everest.protocol.installation;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * No caller reads a particular ownership type, so only the default is listed: every string maps to
 * Unknown when the mapper reads unknown enum values using the default.
 */
public enum EverestOwnershipType {
    @JsonEnumDefaultValue
    Unknown,
}
