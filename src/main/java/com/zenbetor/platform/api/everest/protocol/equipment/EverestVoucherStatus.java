/*
 * Jackson maps the exact strings NotUsable and FreeToUse; no fallback constant is declared.
 */
package com.zenbetor.platform.api.everest.protocol.equipment;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum EverestVoucherStatus {
    @JsonProperty("NotUsable")
    NotUsable,
    @JsonProperty("FreeToUse")
    FreeToUse;

}
