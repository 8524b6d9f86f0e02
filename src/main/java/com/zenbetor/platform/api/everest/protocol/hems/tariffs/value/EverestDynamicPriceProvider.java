package com.zenbetor.platform.api.everest.protocol.hems.tariffs.value;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Source of dynamic prices as the backend names it. Unknown takes unlisted names when
 * unknown-enum defaulting is enabled.
 */
public enum EverestDynamicPriceProvider {
    MarketPrices,
    @JsonEnumDefaultValue
    Unknown
}
