package com.zenbetor.platform.api.everest.protocol.hems.tariffs.value;

/**
 * How a tariff discount is given as the backend names it.
 */
public enum EverestTariffDiscountType {
    Percentage,
    FixedValue
}
