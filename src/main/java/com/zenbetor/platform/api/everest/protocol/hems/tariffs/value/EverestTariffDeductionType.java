package com.zenbetor.platform.api.everest.protocol.hems.tariffs.value;

/**
 * What a tariff discount is taken from as the backend names it.
 */
public enum EverestTariffDeductionType {
    WorkingPrice,
    TotalPrice
}
