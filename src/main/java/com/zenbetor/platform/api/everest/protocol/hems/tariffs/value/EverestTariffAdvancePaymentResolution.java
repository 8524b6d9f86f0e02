package com.zenbetor.platform.api.everest.protocol.hems.tariffs.value;

/**
 * Interval of a tariff's advance payment as the backend names it.
 */
public enum EverestTariffAdvancePaymentResolution {
    Monthly,
    Quarterly,
    Yearly
}
