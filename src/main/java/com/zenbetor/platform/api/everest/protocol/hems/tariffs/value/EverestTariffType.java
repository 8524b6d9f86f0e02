package com.zenbetor.platform.api.everest.protocol.hems.tariffs.value;

/**
 * Kind of an energy tariff as the backend names it.
 */
public enum EverestTariffType {
    Household,
    Heating
}
