package com.zenbetor.platform.api.everest.protocol.hems.tariffs.providerpricedata;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * How the provider price was matched, as the backend names it. Unknown takes unlisted names when
 * unknown-enum defaulting is enabled.
 */
public enum EverestPriceMatchType {
    Exact,
    FallbackYear,
    FallbackZip,
    @JsonEnumDefaultValue
    Unknown
}
