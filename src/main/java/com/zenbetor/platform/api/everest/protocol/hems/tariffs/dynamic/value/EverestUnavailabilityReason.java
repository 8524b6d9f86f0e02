package com.zenbetor.platform.api.everest.protocol.hems.tariffs.dynamic.value;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Why dynamic prices are missing, as the backend names it. Unknown takes unlisted names when
 * unknown-enum defaulting is enabled.
 */
public enum EverestUnavailabilityReason {
    DynamicPricesNotAvailable,
    ExternalApiNotAvailable,
    DynamicTariffNotFound,
    @JsonEnumDefaultValue
    Unknown
}
