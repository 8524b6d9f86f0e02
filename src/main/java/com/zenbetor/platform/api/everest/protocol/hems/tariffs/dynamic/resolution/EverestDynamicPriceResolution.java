package com.zenbetor.platform.api.everest.protocol.hems.tariffs.dynamic.resolution;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Time resolution of dynamic prices as the backend names it. Unknown takes unlisted names when
 * unknown-enum defaulting is enabled.
 */
public enum EverestDynamicPriceResolution {
    Hour,
    QuarterHour,
    @JsonEnumDefaultValue
    Unknown
}
