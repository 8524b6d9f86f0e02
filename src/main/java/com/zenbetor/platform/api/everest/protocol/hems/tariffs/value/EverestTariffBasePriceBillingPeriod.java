package com.zenbetor.platform.api.everest.protocol.hems.tariffs.value;

/**
 * Billing period of a tariff's base price as the backend names it.
 */
public enum EverestTariffBasePriceBillingPeriod {
    Daily,
    Monthly,
    Quarterly,
    Yearly
}
