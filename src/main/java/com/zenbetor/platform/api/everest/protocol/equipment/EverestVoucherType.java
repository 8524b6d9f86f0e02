/*
 * The JSON string codes 01 and 02 map to these constants; no fallback constant is declared.
 */
package com.zenbetor.platform.api.everest.protocol.equipment;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum EverestVoucherType {
    @JsonProperty("01")
    Modulation,
    @JsonProperty("02")
    OnOff
}
